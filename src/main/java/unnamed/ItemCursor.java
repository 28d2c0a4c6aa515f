package unnamed;

/** Where an item with a given key was last found in a list; the index is updated when it moves. */
public final class ItemCursor {
    public int index;
    public final Object key;
    /** The item's content, made once and kept while the item is composed; dropped when it leaves. */
    public Object content;

    public ItemCursor(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
