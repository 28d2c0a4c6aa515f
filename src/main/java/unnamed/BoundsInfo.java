package unnamed;

/** What a lazy list tells its beyond-bounds layout: item count, visible range and page size. */
public interface BoundsInfo {
    int count();

    boolean hasItems();

    /** The first visible item's index. */
    int startIndex();

    /** The last visible item's index. */
    int endIndex();

    /** How many items a page (the viewport) holds. */
    int pageSize();
}
