package unnamed;

/**
 * A range of text packed in a long: start in the high 32 bits, end in the low 32 bits; start may
 * lie after end (a selection made backwards). ZERO is the empty range at 0.
 */
public final class TextRange {
    public static final int ZERO = 0;

    public final long packed;
    public final long packedValue;

    public TextRange(long packed) {
        this.packed = packed;
        this.packedValue = packed;
    }

    public static int startOf(long range) {
        return (int) (range >> 32);
    }

    public static int endOf(long range) {
        return (int) range;
    }

    public static int getMin(long range) {
        return Math.min(startOf(range), endOf(range));
    }

    public static int getMax(long range) {
        return Math.max(startOf(range), endOf(range));
    }

    public static int minOf(long range) {
        return getMin(range);
    }

    /** Whether the range is empty (collapsed: start equals end), as the build names it. */
    public static boolean c(long range) {
        return startOf(range) == endOf(range);
    }

    /** The lower end of the range, as the build names it. */
    public static int f(long range) {
        return getMin(range);
    }

    public static boolean selectionEquals(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + startOf(packed) + ", " + endOf(packed) + ")";
    }
}
