package unnamed;

/** Media helpers (media3 Util). */
public class Util {
    /** The bundle key of a field number: the number in radix 36. */
    public static String defineKey(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    /** The same bundle key as defineKey. */
    public static String keyOf(int field) {
        return defineKey(field);
    }
}
