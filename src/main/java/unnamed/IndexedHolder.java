package unnamed;

/** Holds an index, starting at the one given. */
public final class IndexedHolder {
    public int index;

    public IndexedHolder(int index) {
        this.index = index;
    }
}
