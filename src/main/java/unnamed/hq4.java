package unnamed;

/** Equality of packed unsigned longs (colours) under its leftover short name. */
public final class hq4 {
    private hq4() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
