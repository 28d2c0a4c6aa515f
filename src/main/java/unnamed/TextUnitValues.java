package unnamed;

/** The parts of a packed text unit under the names Density reads them by (see PackedUnit). */
public final class TextUnitValues {
    private TextUnitValues() {
    }

    public static long rawType(long unit) {
        return PackedUnit.type(unit);
    }

    public static float rawValue(long unit) {
        return PackedUnit.value(unit);
    }
}
