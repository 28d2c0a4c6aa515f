package unnamed;

/** What a pager tells about its pages: how many, the last in view, its scroll offset, pages per viewport, whether any is in view. */
public interface PageMetrics {
    int getItemCount();

    int getLastIndex();

    int getOffset();

    int getPageSize();

    boolean isNotEmpty();
}
