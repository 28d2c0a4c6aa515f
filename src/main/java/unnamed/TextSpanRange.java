package unnamed;

/**
 * A text range packed in a long (see TextRange: start in the high 32 bits, end in the low 32
 * bits) as the text field's key handling and drawing read it; an instance is a range a field's
 * state holds.
 */
public final class TextSpanRange {
    /** The offset a collapsed range starts from when none is given: the start of the text. */
    public static final int defaultOffset = 0;
    public final long packed;

    public TextSpanRange(long packed) {
        this.packed = packed;
    }

    public static int start(long range) {
        return TextRange.startOf(range);
    }

    public static int end(long range) {
        return TextRange.endOf(range);
    }

    /** True for a cursor: start and end are the same offset. */
    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    /** How many characters the range covers, whichever way it was made. */
    public static int length(long range) {
        return TextRange.getMax(range) - TextRange.getMin(range);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSpanRange && ((TextSpanRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
