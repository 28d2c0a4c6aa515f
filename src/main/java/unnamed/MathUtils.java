package unnamed;

/** Number helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    public static long minOf(long a, long b) {
        return Math.min(a, b);
    }
}
