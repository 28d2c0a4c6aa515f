package unnamed;

/**
 * The shapes of a clickable TV surface in each state (tv-material3 ClickableSurfaceShape): at rest,
 * focused, pressed, disabled, and pressedDisabled (tv-material3's focusedDisabledShape, as
 * SharedUtils' surfaces read it).
 */
public final class ClickableSurfaceShapes {
    public final ShapeType shape;
    public final ShapeType focusedShape;
    public final ShapeType pressedShape;
    public final ShapeType disabledShape;
    public final ShapeType pressedDisabledShape;

    public ClickableSurfaceShapes(ShapeType shape, ShapeType focusedShape, ShapeType pressedShape, ShapeType disabledShape,
            ShapeType pressedDisabledShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.disabledShape = disabledShape;
        this.pressedDisabledShape = pressedDisabledShape;
    }
}
