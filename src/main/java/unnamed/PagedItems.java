package unnamed;

/**
 * A list whose items load in pages, as a lazy row reads it: the number of slots, and the item of
 * a slot, or null while that slot's page has not loaded yet.
 */
public interface PagedItems {
    Object get(int index);

    int itemCount();
}
