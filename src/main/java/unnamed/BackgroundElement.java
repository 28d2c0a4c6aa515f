/*
 * Describes a background made of a color, an optional brush and a shape, and turns it into a
 * BackgroundNode. createModel builds a fresh node. onModelSet copies the current values onto an
 * existing node, refreshes its bounds only when the shape changed, and always invalidates it.
 * equals and hashCode cover color, brush and shape.
 */
package unnamed;

final class BackgroundElement extends AbstractModelHolder {
    public final long color;
    public final PaintBrush brush;
    public final Brush2 shape;

    public BackgroundElement(long color, PaintBrush cache, Brush2 shape, int flags) {
        super();
        // Flag bits pick defaults: bit 0 replaces the color with ColorConstants.UNSPECIFIED and
        // bit 1 drops the brush, so flags 3 yields an unspecified color and a null brush.
        color = (flags & 1) != 0 ? ColorConstants.UNSPECIFIED : color;
        cache = (flags & 2) != 0 ? null : cache;
        this.color = color;
        this.brush = cache;
        this.shape = shape;
    }

    @Override
    public final NodeBase createModel() {
        BackgroundNode node = new BackgroundNode();
        node.color = this.color;
        node.brush = this.brush;
        node.alpha = 1.0f;
        node.shape = this.shape;
        // packed "unspecified" size marker
        node.lastSize = 9205357640488583168L;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        BackgroundElement other;
        if (obj instanceof BackgroundElement) {
            other = (BackgroundElement) obj;
        } else {
            other = null;
        }
        if (other == null) return false;

        long a = this.color;
        long b = other.color;
        int i = ColorConstants.ZERO_SPACE;
        return FloatEquals.same(a, b) &&
                EqualityHelpers.safeEquals(this.brush, other.brush) &&
                EqualityHelpers.safeEquals(this.shape, other.shape);
    }

    @Override
    public final void onModelSet(NodeBase node) {
        BackgroundNode backgroundNode = (BackgroundNode) node;
        backgroundNode.color = this.color;
        backgroundNode.brush = this.brush;
        backgroundNode.alpha = 1.0f;
        // RectUtils.refresh runs only for a changed shape, so updates that keep the same shape
        // skip that work. The invalidation below still runs on every update.
        if (!EqualityHelpers.safeEquals(backgroundNode.shape, this.shape)) {
            backgroundNode.shape = this.shape;
            RectUtils.refresh(backgroundNode);
        }
        NodeInvalidation.invalidate(backgroundNode);
    }

    @Override
    public final int hashCode() {
        int i = ColorConstants.ZERO_SPACE;
        int hash = Long.hashCode(this.color) * 31;
        PaintBrush brush = this.brush;
        return this.shape.hashCode() + HashUtil.mixFloat(1.0f, (hash + (brush != null ? brush.hashCode() : 0)) * 31, 31);
    }
}
