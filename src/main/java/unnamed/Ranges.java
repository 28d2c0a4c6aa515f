package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin's coerceIn and until as the compiled callers call them. */
public final class Ranges {
    private Ranges() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The ints from {@code from} up to, not including, {@code to} (kotlin's until). */
    public static IntSpan until(int from, int to) {
        return new IntSpan(from, to - 1);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
