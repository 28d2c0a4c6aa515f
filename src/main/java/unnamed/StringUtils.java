package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin.text's string helpers as the compiled callers call them. Where a caller passes a
 * default-argument mask, bit 2 takes the default start index (0) and bit 4 the default
 * ignoreCase (false), or for split the default limit (0).
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Checks a split limit: it must not be negative. */
    public static void checkLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** The check callers make before a regex split with limit 0: the limit must not be negative. */
    public static void checkRadix(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static String drop(String text, int n) {
        return StringsKt.drop(text, n);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** The first n characters of text (all of it when shorter). */
    public static String truncate(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static int indexOf(String text, String other, int mask) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int indexOfChar(String text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** Replaces every oldChar in text with replacement. */
    public static String replace(String text, char oldChar, String replacement) {
        return text.replace(String.valueOf(oldChar), replacement);
    }

    /** Trims the given characters from both ends of text. */
    public static String replaceChars(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    public static List<String> split(String text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String stripPrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String substringAfter(String text, char delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** Whitespace trimmed from both ends. */
    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimmed(String text) {
        return StringsKt.trim(text);
    }
}
