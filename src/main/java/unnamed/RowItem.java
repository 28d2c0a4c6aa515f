package unnamed;

/** One row of a channel list, identified by its key. */
public final class RowItem {
    public final Object key;

    public RowItem(Object key) {
        this.key = key;
    }
}
