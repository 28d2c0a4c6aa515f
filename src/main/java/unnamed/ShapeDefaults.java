package unnamed;

/** The plain rectangle shape. */
public final class ShapeDefaults {
    public static final Shape RECTANGLE = Shapes.RECTANGLE;

    private ShapeDefaults() {
    }

    /** A button's content padding: 24 dp at the sides, 8 dp above and below. */
    public static final CornerRadii shape = new CornerRadii(24f, 8f, 24f, 8f);
    /** A text button's content padding: 12 dp at the sides, 8 dp above and below. */
    public static final CornerRadii compactShape = new CornerRadii(12f, 8f, 12f, 8f);
}
