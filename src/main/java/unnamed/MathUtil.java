package unnamed;

import androidx.media3.common.util.Util;
import java.math.RoundingMode;

/** Media math helpers (media3 Util). */
public class MathUtil {
    /** value limited to min..max. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Device, model, manufacturer and SDK, for logs. */
    public static final String DEVICE_STRING = Util.DEVICE_DEBUG_INFO;

    /** value * multiplier / divisor without overflowing where avoidable, rounded as asked. */
    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }
}
