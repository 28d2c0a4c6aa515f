package unnamed;

/** Comparison of text unit types (see PackedUnit). */
public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
