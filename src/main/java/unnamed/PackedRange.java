package unnamed;

/** A text range packed in a long: start in the high 32 bits, end in the low 32 bits. */
public final class PackedRange {
    private PackedRange() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static int startOf(long range) {
        return (int) (range >> 32);
    }

    public static int endOf(long range) {
        return (int) range;
    }
}
