package unnamed;

/** The shape of a list divider (a rectangle), as some screens name it (see Shapes). */
public final class ItemShapes {
    public static final RoundedCornerShape itemShape = RoundedCornerShape.RECTANGLE;

    private ItemShapes() {
    }
}
