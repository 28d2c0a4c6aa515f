/*
 * Holds one lazy-list item after measuring and works out its two axis sizes once, in the
 * constructor, from its placeables. The other fields are stored as given and not read here. The
 * sizes are final, so a change to the placeables means building a new item.
 */
package unnamed;

import java.util.List;

/**
 * An item of a lazy list once measured (Compose's LazyListMeasuredItem): its placeables, its size
 * along the list's axis (the placeables stacked) and across it (the widest), and that size with the
 * spacing to the next item.
 */
public final class MeasuredItem {
    public final int index;
    public final List placeables;
    public final boolean isVertical;
    public final HorizontalArrangement horizontalAlignment;
    public final VerticalArrangement verticalAlignment;
    public final LayoutDirection layoutDirection;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int spacing;
    public final long visualOffset;
    public final Object key;
    public final Object contentType;
    public final LazyItemAnimator animator;
    public final long constraints;
    /**
     * The sum of the placeables' heights when vertical, or of their widths when horizontal.
     */
    public final int mainAxisSize;
    public final int crossAxisSize;
    public final int mainAxisSizeWithSpacings;

    public MeasuredItem(int index, List placeables, boolean isVertical, HorizontalArrangement horizontalAlignment,
            VerticalArrangement verticalAlignment, LayoutDirection layoutDirection, int beforeContentPadding,
            int afterContentPadding, int spacing, long visualOffset, Object key, Object contentType,
            LazyItemAnimator animator, long constraints) {
        this.index = index;
        this.placeables = placeables;
        this.isVertical = isVertical;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.visualOffset = visualOffset;
        this.key = key;
        this.contentType = contentType;
        this.animator = animator;
        this.constraints = constraints;
        int main = 0;
        int cross = 0;
        // An empty placeables list gives main and cross sizes of 0, and a spacing-only size of
        // max(0, spacing).
        for (Object o : placeables) {
            // Each element must be a LayoutNode, or the cast throws ClassCastException.
            LayoutNode placeable = (LayoutNode) o;
            main += isVertical ? placeable.height : placeable.width;
            cross = Math.max(cross, isVertical ? placeable.width : placeable.height);
        }
        this.mainAxisSize = main;
        this.crossAxisSize = cross;
        // A vertical item with placeables 100x40 and 80x60 gives main 100 and cross 100; spacing 8
        // makes this 108. The clamp keeps a negative spacing from going below 0: main 10 with
        // spacing -20 gives 0.
        this.mainAxisSizeWithSpacings = Math.max(0, main + spacing);
    }
}
