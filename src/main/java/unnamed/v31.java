package unnamed;

/** Packed text units (TextUnit): sp from a double or an int, a unit from a value and a type, and the check before arithmetic. */
public final class v31 {
    private v31() {
    }

    public static long D(double value) {
        return TextStyle.sp((float) value);
    }

    public static long E(int value) {
        return TextStyle.sp((float) value);
    }

    /** The unit of value with the type bits of type (1L << 32 sp, 2L << 32 em). */
    public static long N(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** Throws when the unit is unspecified (no type), which no arithmetic may take. */
    public static void l(long unit) {
        if (PackedUnit.type(unit) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
