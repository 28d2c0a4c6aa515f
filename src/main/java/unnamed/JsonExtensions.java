package unnamed;

import java.util.Objects;

/** Precondition checks (media3 Assertions, Guava Preconditions). */
public class JsonExtensions {
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static int checkIndex(int index, int size) {
        return ContextSwitcher.checkIndex(index, size);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The content of a non-null JSON primitive under name, else null. */
    public static String optString(java.util.Map json, String name) {
        return JsonParser.optString(json, name);
    }

    /** The value under name as an int, or null when absent or not a number. */
    public static Integer optInt(java.util.Map json, String name) {
        return JsonParser.getInt(json, name);
    }

    /** The value under name as a long, 0 when absent or not a number. */
    public static long optLong(java.util.Map json, String name) {
        Long value = JsonParser.getLong(json, name);
        return value != null ? value : 0L;
    }
}
