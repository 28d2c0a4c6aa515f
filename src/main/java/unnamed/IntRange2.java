package unnamed;

/** An interval of item indices, start and end inclusive, as the lazy list's beyond-bounds search keeps them. */
public final class IntRange2 {
    public final int start;
    public final int end;

    public IntRange2(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
