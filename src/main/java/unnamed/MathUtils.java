package unnamed;

/** Number helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    public static long minOf(long a, long b) {
        return Math.min(a, b);
    }

    /** value * multiplier / divisor without overflowing where avoidable (media3 Util). */
    public static long scaleLargeValue(long value, long multiplier, long divisor, java.math.RoundingMode roundingMode) {
        return MathUtil.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    /** The value kept within [min, max] (kotlin's coerceIn for ints). */
    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The value kept within [min, max] (kotlin's coerceIn). */
    public static float coerceIn(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The value a fraction of the way from start to stop (see Collections2.lerp). */
    public static float lerp(float start, float stop, float fraction) {
        return Collections2.lerp(start, stop, fraction);
    }
}
