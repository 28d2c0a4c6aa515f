package unnamed;

/** Equality of packed values (colours, sizes) held in a long: equal when the bits are. */
public final class FloatEquals {
    private FloatEquals() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
