package unnamed;

/** A series in a list of titles; its list key is "fs-" or "s" and its id. */
public final class SeriesItem {
    public final String id;

    public SeriesItem(String id) {
        this.id = id;
    }
}
