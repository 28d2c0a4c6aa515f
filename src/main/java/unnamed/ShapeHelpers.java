package unnamed;

/** The text field's shape clip as its inner content names it (see ComposeHelpers.clip). */
public final class ShapeHelpers {
    private ShapeHelpers() {
    }

    public static Modifier clipTo(Combinable modifier, ShapeType shape) {
        return ComposeHelpers.clip(modifier, shape);
    }
}
