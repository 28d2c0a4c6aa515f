package unnamed;

/** The border modifier as some screens name it (see Modifiers). */
public final class Borders {
    private Borders() {
    }

    public static Modifier border(Combinable modifier, float widthDp, long color, Shape shape) {
        return Modifiers.border((Modifier) modifier, widthDp, color, shape);
    }
}
