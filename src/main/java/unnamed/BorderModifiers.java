package unnamed;

/** Modifier.border as the multi-view slots name it (see UiUtils.border). */
public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static Modifier border(Combinable modifier, float widthDp, long color, RoundedShape shape) {
        return UiUtils.border(modifier, widthDp, color, (Shape) shape);
    }
}
