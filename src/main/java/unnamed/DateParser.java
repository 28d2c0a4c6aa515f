package unnamed;

/**
 * Text-to-number reading (Kotlin's toIntOrNull/toLongOrNull: null for anything that is not a whole
 * number in range) and two string helpers, under the names their callers give them.
 */
public final class DateParser {
    private DateParser() {
    }

    public static Integer toIntOrNull(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Long toLongOrNull(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Integer parseInt(String text) {
        return toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return toIntOrNull(text);
    }

    public static Long parse(String text) {
        return toLongOrNull(text);
    }

    public static Long parseLong(String text) {
        return toLongOrNull(text);
    }

    public static Long parseLongOrNull(String text) {
        return toLongOrNull(text);
    }

    /** Every occurrence of target replaced, case-sensitively. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
