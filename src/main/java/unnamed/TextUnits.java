package unnamed;

/** Packed text units (see TextStyle and TextUnit) under the names the paragraph style uses. */
public final class TextUnits {
    public static final TextUnitKind[] KINDS = TextUnitKind.values();
    /** No unit given: type 0. */
    public static final long UNSPECIFIED = TextUnit.c;

    private TextUnits() {
    }

    public static long sp(int value) {
        return TextStyle.sp(value);
    }

    public static boolean same(long first, long second) {
        return TextUnit.a(first, second);
    }

    /** The unit's value (sp or em). */
    public static float value(long unit) {
        return PackedUnit.value(unit);
    }

    /** "Unspecified", or the value and its unit: "12.0.sp", "1.5.em". */
    public static String format(long unit) {
        return TextUnit.d(unit);
    }

    /** A packed text unit of a value and a unit type (see LayoutUtils.textUnit). */
    public static long pack(float value, long type) {
        return LayoutUtils.textUnit(value, type);
    }

    /** Fails unless the unit is sp (the sp-only text unit arithmetic). */
    public static void requireSp(long unit) {
        if (!TextUnitTypes.equal(TextUnitValues.rawType(unit), 4294967296L)) {
            throw new IllegalArgumentException("Only Sp can be used here");
        }
    }
}
