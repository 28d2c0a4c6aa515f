/*
 * Holds the settings for a clickable node. createNode builds a new ClickableNode from them, and
 * updateNode applies them to an existing one, so both calls must pass the same arguments in the
 * same order, with null in the sixth position. equals and hashCode both cover all six fields.
 */
package unnamed;

final class NodeElement3 extends AbstractModelHolder {
   public final InteractionHandle primary;
   public final Transformer2 secondary;
   public final boolean enabled;
   public final boolean checked;
   public final String label;
   public final ValueSupplier interactionSource;

   public NodeElement3(InteractionHandle primary, Transformer2 secondary, boolean enabled, boolean checked, String label, ValueSupplier interactionSource) {
      this.primary = primary;
      this.secondary = secondary;
      this.enabled = enabled;
      this.checked = checked;
      this.label = label;
      this.interactionSource = interactionSource;
   }

   @Override
   public final NodeBase createNode() {
      return new ClickableNode(this.primary, this.secondary, this.enabled, this.checked, this.label, null, this.interactionSource);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && NodeElement3.class == other.getClass()) {
         NodeElement3 element = (NodeElement3)other;
         // primary, secondary and label are compared with a null-aware check, but
         // interactionSource is compared by identity, so two distinct sources that are equal still
         // make the elements differ.
         return EqualityHelpers.safeEquals(this.primary, element.primary)
               && EqualityHelpers.safeEquals(this.secondary, element.secondary)
               && this.enabled == element.enabled
               && this.checked == element.checked
               && EqualityHelpers.safeEquals(this.label, element.label)
               && this.interactionSource == element.interactionSource;
      } else {
         return false;
      }
   }

   @Override
   public final void updateNode(NodeBase node) {
      // The cast assumes the node was produced by createNode; a node of any other type throws
      // ClassCastException.
      ClickableNodeBase clickable = (ClickableNode)node;
      clickable.applyProperties(this.primary, this.secondary, this.enabled, this.checked, this.label, null, this.interactionSource);
   }

   @Override
   public final int hashCode() {
      InteractionHandle primary = this.primary;
      int hash = (primary != null ? primary.hashCode() : 0) * 31;
      Transformer2 secondary = this.secondary;
      // Each field is added and then multiplied by 31 before the next one, so swapping the values
      // of two fields changes the hash; a null primary or secondary adds 0.
      hash = JsonBodyBuilder.mixBoolean((hash + (secondary != null ? secondary.hashCode() : 0)) * 31, 31, this.enabled);
      hash = JsonBodyBuilder.mixBoolean(hash, 31, this.checked);
      String label = this.label;
      // 961 = 31 * 31: the null argument handed to the node counts as zero.
      hash = (hash + (label != null ? label.hashCode() : 0)) * 961;
      // hashCode requires interactionSource to be non-null, and its hash is added last without a
      // further multiply.
      return this.interactionSource.hashCode() + hash;
   }
}
