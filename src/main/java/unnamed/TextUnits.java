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
}
