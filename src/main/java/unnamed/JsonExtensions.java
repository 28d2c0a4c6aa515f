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

    public static double clampDouble(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double coerceIn(double value, double min, double max) {
        return clampDouble(value, min, max);
    }
}
