package unnamed;

/** Shapes as the film cards name them: the rectangle. */
public final class ShapeModifiers {
    public static final RoundedCornerShape rectangle = RoundedCornerShape.RECTANGLE;

    private ShapeModifiers() {
    }
}
