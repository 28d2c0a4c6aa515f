package unnamed;

/** The border modifier as some screens name it (see Modifiers). */
public final class Borders {
    private Borders() {
    }

    public static Modifier border(Combinable modifier, float widthDp, long color, Shape shape) {
        return Modifiers.border((Modifier) modifier, widthDp, color, shape);
    }

    /** A solid border line of the given width (dp) and packed colour, as a TV surface border holds it. */
    public static StrokeSpec solid(float widthDp, long color) {
        return FieldUtils.stroke(widthDp, color);
    }
}
