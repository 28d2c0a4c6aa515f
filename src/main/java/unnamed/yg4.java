package unnamed;

/** The value of a packed text unit (see PackedUnit); c without arguments is the unspecified unit. */
public final class yg4 {
    public static final long c = TextUnit.c;

    private yg4() {
    }

    public static float c(long unit) {
        return PackedUnit.value(unit);
    }
}
