package unnamed;

/** A brush of one packed colour (Brush.solid) as the vector icons build it. */
public final class SolidColor extends Brush {
    public SolidColor(long color) {
        super(color, null, null, false, 0, 0, 0, 0);
    }
}
