package unnamed;

/** The shapes of a clickable TV surface in each state: at rest, focused, pressed, disabled, focused while disabled. */
public final class SurfaceShapes {
    public final CornerShape shape;
    public final CornerShape focusedShape;
    public final CornerShape pressedShape;
    public final CornerShape disabledShape;
    public final CornerShape focusedDisabledShape;

    public SurfaceShapes(CornerShape shape, CornerShape focusedShape, CornerShape pressedShape, CornerShape disabledShape,
            CornerShape focusedDisabledShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.disabledShape = disabledShape;
        this.focusedDisabledShape = focusedDisabledShape;
    }
}
