package unnamed;

import java.util.Objects;

/** Precondition checks (media3 Assertions, Guava Preconditions). */
public class JsonExtensions {
    /** The indices from start up to, not including, endExclusive. */
    public static IndexRange range(int start, int endExclusive) {
        return new IndexRange(start, endExclusive);
    }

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
}
