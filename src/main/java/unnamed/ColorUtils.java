package unnamed;

/** Colour helpers of the text style blend. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** A solid brush's colour at a brush alpha: the colour's own alpha times {@code alpha}. */
    public static long withAlpha(float alpha, long color) {
        return ColorValue.copyAlpha(Colors.alpha(color) * alpha, color);
    }
}
