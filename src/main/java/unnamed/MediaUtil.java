package unnamed;

/** Media helpers (media3 Util). */
public final class MediaUtil {
    private MediaUtil() {
    }

    /** The bundle key of a field number: the number in radix 36. */
    public static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    /**
     * The index of the first element above value (inclusive false) or of the last element equal to
     * it (inclusive true) in a sorted array; array.length when every element is below (media3 Util).
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        return androidx.media3.common.util.Util.binarySearchCeil(array, value, inclusive, false);
    }
}
