package unnamed;

import kotlin.Unit;

/** The pager state (PagerState, PagerOps) under the names the pager's suspend steps call. */
public class Pager extends PagerOps {
    public Pager(int pageCount) {
        super(pageCount);
    }

    public int pageCount() {
        return getPageCount();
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
}
