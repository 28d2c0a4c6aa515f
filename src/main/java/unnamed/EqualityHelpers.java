package unnamed;

/** Null-safe equality: both null, or equal. */
public final class EqualityHelpers {
    private EqualityHelpers() {
    }

    public static boolean safeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
