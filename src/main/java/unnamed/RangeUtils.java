/*
 * Clamps a value into min..max with both ends included, throwing IllegalArgumentException when min
 * exceeds max; equal bounds are allowed.
 */
package unnamed;

/** kotlin.ranges' coerceIn as some files name it. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static long clamp(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // For example clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
        return value < min ? min : value > max ? max : value;
    }

    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // A NaN value fails both comparisons and is returned unchanged as NaN.
        return value < min ? min : value > max ? max : value;
    }
}
