package unnamed;

import com.google.common.math.LongMath;
import java.math.RoundingMode;

/** Integer helpers. */
public class BitUtil {
    /** numerator / denominator rounded up, which must fit in an int. */
    public static int divideToInt(long numerator, long denominator) {
        return Math.toIntExact(LongMath.divide(numerator, denominator, RoundingMode.CEILING));
    }
}
