package unnamed;

/** Dp helpers of generated value-class code: equality (see DpValue) and the text form. */
public final class DpUtil {
    private DpUtil() {
    }

    public static boolean areEqual(float first, float second) {
        return DpValue.equal(first, second);
    }

    public static String format(float dp) {
        return new DpValue(dp).toString();
    }
}
