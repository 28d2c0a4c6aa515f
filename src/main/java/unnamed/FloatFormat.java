package unnamed;

/** Floats as geometry classes print them: rounded to one decimal. */
public final class FloatFormat {
    private FloatFormat() {
    }

    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return Float.toString(value);
        }
        return Float.toString(Math.round(value * 10f) / 10f);
    }

    public static String formatFloat(float value) {
        return format(value);
    }
}
