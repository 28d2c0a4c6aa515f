package unnamed;

/** Comparisons of packed values (two floats in a long, as offsets are). */
public final class PackedValues {
    private PackedValues() {
    }

    /** Whether the two packed values are the same, bit for bit (Offset equality). */
    public static boolean same(long first, long second) {
        return first == second;
    }
}
