package unnamed;

/** Dp comparison (Dp.compareTo): negative, zero or positive as a is below, at or above b. */
public final class DpMath {
    private DpMath() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
