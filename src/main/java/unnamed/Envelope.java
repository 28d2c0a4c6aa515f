package unnamed;

/** Sizes as packed longs (width and height floats in one long), compared as the outline cache compares them. */
public final class Envelope {
    private Envelope() {
    }

    /** Whether two packed sizes are the same size. */
    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
