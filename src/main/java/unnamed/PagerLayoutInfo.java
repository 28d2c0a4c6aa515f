package unnamed;

import java.util.List;

/** What a pager's last layout showed: the pages in view, the page size and spacing, and the viewport's size along the axis (px). */
public final class PagerLayoutInfo {
    public final List<VisibleItemInfo> visibleItems;
    public final int pageSize;
    public final int pageSpacing;
    public final int viewportSize;
    /** The pages run along a lazy row. */
    public final Source orientation = Source.Horizontal;

    public PagerLayoutInfo(List<VisibleItemInfo> visibleItems, int pageSize, int pageSpacing, int viewportSize) {
        this.visibleItems = visibleItems;
        this.pageSize = pageSize;
        this.pageSpacing = pageSpacing;
        this.viewportSize = viewportSize;
    }
}
