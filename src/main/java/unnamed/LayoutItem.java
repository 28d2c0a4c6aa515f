package unnamed;

import java.util.List;

/**
 * A measured item of a lazy list: its key, its placeables with their x,y offsets (pairs in
 * {@link #placeableOffsets}), its main-axis offset and size with spacing; nonScrollable items
 * keep their place when the list scrolls.
 */
public final class LayoutItem {
    public final Object key;
    public final boolean vertical;
    public final boolean nonScrollable;
    public final List placeables;
    public final int[] placeableOffsets;
    public final int sizeWithSpacings;
    public int offset;
    /** The placement animations of the list this item belongs to (set by a list that animates them). */
    public LazyItemAnimator animator;

    public LayoutItem(Object key, boolean vertical, boolean nonScrollable, List placeables, int[] placeableOffsets,
            int sizeWithSpacings, int offset) {
        this.key = key;
        this.vertical = vertical;
        this.nonScrollable = nonScrollable;
        this.placeables = placeables;
        this.placeableOffsets = placeableOffsets;
        this.sizeWithSpacings = sizeWithSpacings;
        this.offset = offset;
    }

    public int mainAxisSizeWithSpacings() {
        return sizeWithSpacings;
    }
}
