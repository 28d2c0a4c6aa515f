/*
 * Describes a modifier that draws a painter. createNode copies painter, alignment, alpha and
 * colour filter into a new PaintModifierNode, with sizeToIntrinsics fixed to true and contentScale
 * fixed to Defaults2.lowSpring. updateNode rewrites the same fields on an existing node, always
 * invalidates drawing, and re-measures only when the size may have changed. equals, hashCode and
 * toString treat the two fixed values as constants.
 */
package unnamed;

final class PainterElement extends AbstractModelHolder {
   public final PainterSource painter;
   public final AlignmentSpec alignment;
   public final float alpha;
   public final ColorFilterSpec colorFilter;

   public PainterElement(PainterSource painter, AlignmentSpec alignment, float alpha, ColorFilterSpec colorFilter) {
      this.painter = painter;
      this.alignment = alignment;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
   }

   @Override
   public final NodeBase createNode() {
      PaintModifierNode node = new PaintModifierNode();
      node.painter = this.painter;
      node.sizeToIntrinsics = true;
      node.alignment = this.alignment;
      node.contentScale = Defaults2.lowSpring;
      node.alpha = this.alpha;
      node.colorFilter = this.colorFilter;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PainterElement)) {
            return false;
         } else {
            PainterElement element = (PainterElement)other;
            // alpha is compared with Float.compare, so NaN matches NaN while 0.0 and -0.0 differ.
            if (!Collections2.safeEquals(this.painter, element.painter) || !Collections2.safeEquals(this.alignment, element.alignment) || Float.compare(this.alpha, element.alpha) != 0 || !Collections2.safeEquals(this.colorFilter, element.colorFilter)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public final void updateNode(NodeBase lo) {
      PaintModifierNode node = (PaintModifierNode)lo;
      boolean sameSize = node.sizeToIntrinsics;
      boolean sizeChanged = true;
      // The size counts as unchanged only if the node was already sizing to intrinsics and the old
      // and new painters report the same intrinsic size. This must run before node.painter is
      // overwritten below, because afterwards the old painter is gone.
      sameSize = sameSize && SizeUtils.sameSize(node.painter.intrinsicSize(), this.painter.intrinsicSize());
      if (sameSize) {
         sizeChanged = false;
      }

      node.painter = this.painter;
      node.sizeToIntrinsics = true;
      node.alignment = this.alignment;
      node.contentScale = Defaults2.lowSpring;
      node.alpha = this.alpha;
      node.colorFilter = this.colorFilter;
      // A change that only affects appearance, such as a new alpha with the same intrinsic size,
      // skips re-measuring; drawing is still invalidated on the next line in every case.
      if (sizeChanged) {
         LayoutUtils.invalidateMeasurement(node);
      }

      GraphicsUtils.invalidateDraw(node);
   }

   @Override
   public final int hashCode() {
      // The constant true stands for the fixed sizeToIntrinsics, and Defaults2.lowSpring below
      // stands for the fixed contentScale; a null colorFilter adds 0 at the end.
      int hash = JsonBodyBuilder.mixBoolean(this.painter.hashCode() * 31, 31, true);
      hash = (this.alignment.hashCode() + hash) * 31;
      hash = (Defaults2.lowSpring.hashCode() + hash) * 31;
      hash = HashUtil.mixFloat(this.alpha, hash, 31);
      ColorFilterSpec colorFilter = this.colorFilter;
      return hash + (colorFilter == null ? 0 : colorFilter.hashCode());
   }

   @Override
   public final String toString() {
      return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment + ", contentScale=" + Defaults2.lowSpring + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
   }
}
