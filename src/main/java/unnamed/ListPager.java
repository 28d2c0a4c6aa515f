package unnamed;

/** A lazy list's scroll position as some files name it (see ListState). */
public interface ListPager {
    void scrollToItem(int index, int offset);

    /** Puts item {@code index} at the start of the list. */
    default void scrollTo(int index) {
        scrollToItem(index, 0);
    }
}
