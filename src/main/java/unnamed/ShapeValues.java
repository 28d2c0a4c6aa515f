package unnamed;

/** Shape constants as some widgets name them: circle is the fully rounded shape. */
public final class ShapeValues {
    public static final ShapeType circle = RoundedCornerShape.CIRCLE;

    private ShapeValues() {
    }
}
