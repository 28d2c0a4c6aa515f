package unnamed;

/** Helpers of the text style blend: discrete picks, text-unit blends and the unspecified foreground. */
public final class MeasureUtils {
    /** The foreground of a style that gives none. */
    public static final TextForeground defaultForeground = UnspecifiedForeground.INSTANCE;

    private MeasureUtils() {
    }

    /** A value that cannot blend switches halfway: start below a fraction of 0.5, else stop. */
    public static <T> T lerpDiscrete(T start, T stop, float fraction) {
        return ((double) fraction) < 0.5d ? start : stop;
    }

    /**
     * Blends two text units of the same type (sp or em); when either is unspecified the value
     * switches halfway instead.
     */
    public static long lerpUnit(float fraction, long start, long stop) {
        if (TextUnits.same(start, TextUnits.UNSPECIFIED) || TextUnits.same(stop, TextUnits.UNSPECIFIED)) {
            return lerpDiscrete(start, stop, fraction);
        }
        if (TextUnitValues.rawType(start) != TextUnitValues.rawType(stop)) {
            throw new IllegalArgumentException("Cannot perform operation for " + TextUnits.format(start) + " and " + TextUnits.format(stop));
        }
        return TextUnits.pack(Collections2.lerp(TextUnits.value(start), TextUnits.value(stop), fraction), TextUnitValues.rawType(start));
    }
}
