package unnamed;

/** Equality of packed values (colours, units). */
public final class LongEquality {
    private LongEquality() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
