package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin stdlib helpers as the compiled callers name them. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Throws the exception held by a failed kotlin Result. */
    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /** value coerced into [min, max] (kotlin's coerceIn; throws when min > max). */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
