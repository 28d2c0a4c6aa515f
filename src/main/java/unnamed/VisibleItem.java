package unnamed;

/** One item a lazy list has laid out in its viewport: its index in the list and its offset along the main axis. */
public final class VisibleItem {
    public final int index;
    public final int offset;

    public VisibleItem(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}
