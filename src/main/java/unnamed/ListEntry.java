package unnamed;

/** A row of a list known by its key (the list's item key is "s" and the key). */
public final class ListEntry {
    public final String key;

    public ListEntry(String key) {
        this.key = key;
    }
}
