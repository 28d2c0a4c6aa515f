package unnamed;

/** The value of a packed text unit (see PackedUnit). */
public final class yg4 {
    private yg4() {
    }

    public static float c(long unit) {
        return PackedUnit.value(unit);
    }
}
