package unnamed;

/** A range of ints from start (included) to end (excluded). */
public final class RangeItem {
    public final int start;
    public final int end;

    public RangeItem(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
