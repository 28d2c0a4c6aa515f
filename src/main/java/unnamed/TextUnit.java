package unnamed;

/** Packed text units under the short names the span and paragraph styles use (see TextUnits). */
public final class TextUnit {
    /** The unit types. */
    public static final TextUnitType[] b = TextUnits.KINDS;
    /** The unspecified unit. */
    public static final long c = TextUnits.UNSPECIFIED;

    private TextUnit() {
    }

    public static boolean a(long first, long second) {
        return TextUnits.same(first, second);
    }

    public static String d(long unit) {
        return TextUnits.format(unit);
    }
}
