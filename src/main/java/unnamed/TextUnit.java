package unnamed;

/**
 * Packed text units (see PackedUnit): the unspecified value ({@link #c}), the three unit types
 * ({@link #b}), equality ({@link #a}) and the text form ({@link #d}: "12.0.sp", "1.5.em", "Unspecified").
 */
public final class TextUnit {
    public static final TextUnitType[] b = {new TextUnitType(0L), new TextUnitType(TextStyle.SP), new TextUnitType(TextStyle.EM)};
    public static final long c = 0L;

    private TextUnit() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static String d(long unit) {
        long type = PackedUnit.type(unit);
        if (type == TextStyle.SP) {
            return PackedUnit.value(unit) + ".sp";
        }
        if (type == TextStyle.EM) {
            return PackedUnit.value(unit) + ".em";
        }
        return "Unspecified";
    }
}
