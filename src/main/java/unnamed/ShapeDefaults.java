package unnamed;

/** The plain rectangle shape. */
public final class ShapeDefaults {
    public static final Shape RECTANGLE = Shapes.RECTANGLE;

    private ShapeDefaults() {
    }
}
