package unnamed;

/** Packed text units (see TextStyle): the unit type in bits 32..39, the value's float bits below. */
public final class TextUnits {
    public static final TextUnitKind[] KINDS = TextUnitKind.values();
    /** No unit given: type 0. */
    public static final long UNSPECIFIED = 0L;

    private TextUnits() {
    }

    public static long sp(int value) {
        return TextStyle.sp(value);
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    /** The unit's value (sp or em). */
    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    /** "Unspecified", or the value and its unit: "12.0.sp", "1.5.em". */
    public static String format(long unit) {
        int type = (int) ((unit >>> 32) & 0xFF);
        if (type == 1) {
            return value(unit) + ".sp";
        }
        if (type == 2) {
            return value(unit) + ".em";
        }
        return "Unspecified";
    }
}
