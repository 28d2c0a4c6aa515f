package unnamed;

/** The page a pager goes back to when its control loses focus. */
public final class PageTarget {
    public final int page;

    public PageTarget(int page) {
        this.page = page;
    }
}
