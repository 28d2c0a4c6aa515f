package unnamed;

/** Packed text units (see TextStyle): sp values. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextStyle.sp(value);
    }
}
