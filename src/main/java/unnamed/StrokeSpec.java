package unnamed;

/** A border's line (BorderStroke) as the TV border and the switch name it. */
public final class StrokeSpec extends BorderStroke {
    public StrokeSpec(float width, Brush brush) {
        super(width, brush);
    }
}
