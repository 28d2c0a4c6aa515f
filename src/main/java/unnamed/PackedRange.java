package unnamed;

/** A text range packed in a long (see TextRange) as the text classifier reads it. */
public final class PackedRange {
    private PackedRange() {
    }

    public static boolean equal(long first, long second) {
        return TextRange.selectionEquals(first, second);
    }

    public static int startOf(long range) {
        return TextRange.startOf(range);
    }

    public static int endOf(long range) {
        return TextRange.endOf(range);
    }
}
