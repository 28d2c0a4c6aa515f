package unnamed;

/** The value kept within [min, max] (kotlin's coerceIn). */
public final class IntMath {
    private IntMath() {
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
