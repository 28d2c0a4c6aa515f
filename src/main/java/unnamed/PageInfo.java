/*
 * Adapts an Owner pager to PageMetrics, reading the counts, last index, offset and page size from
 * its page count, scroll offset and current layout info.
 */
package unnamed;

public final class PageInfo implements PageMetrics {
    public final Owner source;

    public PageInfo(Owner page) {
        this.source = page;
    }

    @Override
    public final int getItemCount() {
        return this.source.pageCount();
    }

    @Override
    public final int getLastIndex() {
        Owner pagerOpsAdjacentPool = this.source;
        // The last visible item's index is capped at pageCount - 1.
        return Math.min(pagerOpsAdjacentPool.pageCount() - 1, ((VisibleItemInfo) ListHelper.last(pagerOpsAdjacentPool.layoutInfo().visibleItems)).index);
    }

    @Override
    public final int getOffset() {
        // A negative scroll offset reports as 0.
        return Math.max(0, this.source.scrollOffset);
    }

    @Override
    public final int getPageSize() {
        Owner pagerOpsAdjacentPool = this.source;
        if (pagerOpsAdjacentPool.layoutInfo().visibleItems.size() == 0) {
            return 0;
        }
        int viewportSize = LayoutInfoUtils.viewportSize(pagerOpsAdjacentPool.layoutInfo());
        // Example: viewport 1000, pageSize 300 and pageSpacing 20 give 1000 / 320 = 3 pages. A
        // zero item size, or a viewport smaller than one item, gives 1.
        int itemSize = pagerOpsAdjacentPool.layoutInfo().pageSize + pagerOpsAdjacentPool.layoutInfo().pageSpacing;
        if (itemSize != 0) {
            int pages = viewportSize / itemSize;
            if (pages >= 1) {
                return pages;
            }
        }
        return 1;
    }

    @Override
    public final boolean isNotEmpty() {
        return !this.source.layoutInfo().visibleItems.isEmpty();
    }
}
