package unnamed;

/** Float equality of generated value-class code: equal bits, so NaN equals NaN and 0.0 differs from -0.0. */
public final class FloatUtil {
    private FloatUtil() {
    }

    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
