package unnamed;

/** The parts of a packed text unit: its type (1L << 32 sp, 2L << 32 em, 0 unspecified) and its value. */
public final class PackedUnit {
    private PackedUnit() {
    }

    public static long type(long unit) {
        return unit & 0xFF00000000L;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
