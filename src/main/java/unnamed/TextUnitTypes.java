package unnamed;

/** Comparison of text unit types (see PackedUnit); same as UnitTypes.same. */
public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static boolean equal(long a, long b) {
        return UnitTypes.same(a, b);
    }
}
