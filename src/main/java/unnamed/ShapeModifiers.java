package unnamed;

/** Shapes as the film cards name them: the rectangle. */
public final class ShapeModifiers {
    public static final RoundedCornerShape rectangle = RoundedCornerShape.RECTANGLE;

    private ShapeModifiers() {
    }

    /** Modifier.drawWithContent: onDraw is handed the ContentDrawScope and draws the content itself (drawContent). */
    public static Modifier withDraw(Combinable modifier, ComposeFunction onDraw) {
        return ((Modifier) modifier).then(new DrawWithContentElement(onDraw));
    }
}
