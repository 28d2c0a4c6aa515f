package unnamed;

/** A brush of one packed colour (Brush.solid) as the vector icons build it. */
public final class SolidColor extends Brush {
    /** The packed colour (also Brush.color). */
    public final long value;

    public SolidColor(long color) {
        super(color, null, null, false, 0, 0, 0, 0);
        this.value = color;
    }
}
