package unnamed;

/** Packed colours and modifier materialisation as the theme names them (see Colors, ComposeHelpers). */
public final class ColorSupport {
    private ColorSupport() {
    }

    public static long color(int argb) {
        return Colors.color(argb);
    }

    public static long colorOf(long argb) {
        return Colors.color(argb);
    }

    public static Modifier materialize(Composer composer, Combinable modifier) {
        return ComposeHelpers.materializeModifier(composer, modifier);
    }

    /** A border line of width dp in one colour (see FieldUtils.stroke). */
    public static StrokeSpec stroke(float width, long color) {
        return FieldUtils.stroke(width, color);
    }
}
