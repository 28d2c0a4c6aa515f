package unnamed;

/** A page or item in view: its index, where it starts along the axis (px from the viewport start) and its size. */
public final class VisibleItemInfo {
    public final int index;
    public final int offset;
    public final int size;

    public VisibleItemInfo(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
