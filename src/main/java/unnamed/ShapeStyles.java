package unnamed;

/** The rectangle shape as some screens name it (see Shapes). */
public final class ShapeStyles {
    public static final RoundedCornerShape rectangle = RoundedCornerShape.RECTANGLE;

    private ShapeStyles() {
    }
}
