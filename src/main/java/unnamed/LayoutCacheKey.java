/*
 * Serves as a value key for a text layout, built from text, four paddings, brush, color, line
 * limit and enabled flag. Each instance also takes a sequential instanceId from a static counter.
 * equals and hashCode ignore that id, so two keys with the same settings match even though their
 * ids differ.
 */
package unnamed;

public final class LayoutCacheKey {
    public static final IdLock idLock = new IdLock((byte) 3);
    public static int instanceCount;
    public final BrushSpec brush;
    public final float bottomPadding;
    public final long color;
    public final boolean enabled;
    public final float endPadding;
    public final int instanceId;
    public final int maxLines;
    public final String text;
    public final float startPadding;
    public final float topPadding;

    public LayoutCacheKey(String str, float f2, float f3, float f4, float f5, BrushSpec brush, long j2, int i2, boolean z) {
        int i3;
        // Holding idLock makes the read and the increment one step, so concurrent constructors do
        // not read the same count; the first key gets 0 and the next gets 1.
        synchronized (idLock) {
            i3 = instanceCount;
            instanceCount = i3 + 1;
        }
        this.text = str;
        this.startPadding = f2;
        this.topPadding = f3;
        this.endPadding = f4;
        this.bottomPadding = f5;
        this.brush = brush;
        this.color = j2;
        this.maxLines = i2;
        this.enabled = z;
        this.instanceId = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LayoutCacheKey) {
            LayoutCacheKey layoutCacheKey = (LayoutCacheKey) obj;
            // Start and top paddings are compared through FloatUtil.areEqual, while end and bottom
            // use ==, under which NaN never equals itself. brush must be non-null here.
            if (ComposeUtils.areEqual(this.text, layoutCacheKey.text) && FloatUtil.areEqual(this.startPadding, layoutCacheKey.startPadding) && FloatUtil.areEqual(this.topPadding, layoutCacheKey.topPadding) && this.endPadding == layoutCacheKey.endPadding && this.bottomPadding == layoutCacheKey.bottomPadding && this.brush.equals(layoutCacheKey.brush) && FloatEquals.areEqual(this.color, layoutCacheKey.color) && this.maxLines == layoutCacheKey.maxLines && this.enabled == layoutCacheKey.enabled) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds text, start, top, end and bottom padding, brush, color, maxLines and enabled in
        // that order with multiplier 31. A null text or brush throws here.
        return Boolean.hashCode(this.enabled) + JsonBodyBuilder.mixInt(this.maxLines, HashUtil.mixLong((this.brush.hashCode() + HashUtil.mixFloat(this.bottomPadding, HashUtil.mixFloat(this.endPadding, HashUtil.mixFloat(this.topPadding, HashUtil.mixFloat(this.startPadding, this.text.hashCode() * 31, 31), 31), 31), 31)) * 31, 31, this.color), 31);
    }
}
