package unnamed;

/**
 * A text selection packed in a long: start in the high 32 bits, end in the low 32 bits. Equal
 * ranges are equal keys, so an effect keyed on one restarts only when the selection moves.
 */
public final class SelectionRange {
    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    private static int start(long packed) {
        return (int) (packed >> 32);
    }

    private static int end(long packed) {
        return (int) packed;
    }

    /** True when the selection is a cursor: start and end are the same. */
    public static boolean collapsed(long packed) {
        return start(packed) == end(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionRange && ((SelectionRange) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }
}
