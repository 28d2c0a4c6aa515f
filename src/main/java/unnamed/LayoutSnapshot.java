package unnamed;

import java.util.List;

/**
 * What a lazy list laid out in its last pass: the visible items in order, how many items beyond
 * the visible ones it keeps placed on each side, the items' main-axis size and spacing, and the
 * viewport's start and end offsets.
 */
public final class LayoutSnapshot {
    public final List<VisibleItem> visibleItems;
    public final int extraItemCount;
    public final int itemSize;
    public final int itemSpacing;
    public final int viewportStart;
    public final int viewportEnd;

    public LayoutSnapshot(List<VisibleItem> visibleItems, int extraItemCount, int itemSize, int itemSpacing, int viewportStart, int viewportEnd) {
        this.visibleItems = visibleItems;
        this.extraItemCount = extraItemCount;
        this.itemSize = itemSize;
        this.itemSpacing = itemSpacing;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
    }
}
