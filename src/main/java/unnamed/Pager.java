package unnamed;

import kotlin.Unit;

/** The pager state (PagerState, PagerOps) under the names the pager's suspend steps call. */
public class Pager extends PagerOps {
    /** The density the pager's snap rule turns dp into pixels with: the display's, as the list is laid out with. */
    public DensityScope density = DensityLocals.display();

    public Pager(int pageCount) {
        super(pageCount);
    }

    public int pageCount() {
        return getPageCount();
    }

    /** The pages the last layout showed (first visible to last visible), with page size, spacing and viewport. */
    public PagerLayoutInfo layoutInfo() {
        java.util.List<VisibleItemInfo> items = new java.util.ArrayList<>();
        if (list.lastVisible >= 0) {
            int at = -list.offset;
            for (int i = list.first; i <= list.lastVisible; i++) {
                int size = list.sizeOf(i);
                items.add(new VisibleItemInfo(i, at, size));
                at += size + list.spacing;
            }
        }
        return new PagerLayoutInfo(items, list.sizeOf(list.first), list.spacing, list.viewport);
    }

    /** The page index kept within the pages there are. */
    public int positionOf(int index) {
        return Math.max(0, Math.min(index, getPageCount() - 1));
    }

    /** Waits for the pager's layout; its pages are laid out with the list, so it never suspends. */
    public Object awaitLayout(Object continuation) {
        return Unit.INSTANCE;
    }

    /** Puts page at the start at once; offsetFraction of a page is not kept (pages snap whole). */
    public void snapTo(int page, float offsetFraction, boolean forceRemeasure) {
        scrollToPage(page);
    }

    /** One page and the spacing after it (px), the distance a page step scrolls. */
    public float pageExtent() {
        PagerLayoutInfo info = layoutInfo();
        return info.pageSize + info.pageSpacing;
    }
}
