package unnamed;

/**
 * The state of a pager: its pages are the items of a lazy row, one viewport wide; the current
 * page is the first visible one, snapped to the start when the focus enters a page.
 */
public class PagerState {
    public final ListState list = new ListState();
    public final MutableState pageCount;
    /** How far the first visible page is scrolled off the start (px), as the last layout settled it. */
    public int scrollOffset;
    /** {@link #scrollOffset} as a float, as the pager's snap rule reads it. */
    public float offset;

    public PagerState(int pageCount) {
        this.pageCount = new MutableState(pageCount);
        list.pager = this;
    }

    public int getCurrentPage() {
        return list.getFirstVisibleItemIndex();
    }

    public int getPageCount() {
        return (Integer) pageCount.getValue();
    }

    public void scrollToPage(int page) {
        list.scrollToItem(page, 0);
    }
}
