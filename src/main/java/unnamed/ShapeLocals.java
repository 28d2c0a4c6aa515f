package unnamed;

/**
 * LocalShapes: the theme's shapes, read by the clickable surfaces for their default shape. Nothing
 * provides another, so it is the theme's medium shape, 12 dp rounded corners (Shapes.card).
 */
public final class ShapeLocals {
    public static final CompositionLocal LOCAL_SHAPES = new CompositionLocal(() -> new ShaperSession(Shapes.card));

    private ShapeLocals() {
    }
}
