package unnamed;

/** Media helpers (media3 Util). */
public final class MediaUtil {
    private MediaUtil() {
    }

    /** The bundle key of a field number: the number in radix 36. */
    public static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
