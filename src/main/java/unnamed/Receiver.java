package unnamed;

/** The scope a BoxWithConstraints hands its content: the incoming constraints, with the largest width in dp. */
public final class Receiver implements ConstraintsScope, DrawScope {
    public final long constraints;
    public final float density;

    public Receiver(long constraints, float density) {
        this.constraints = constraints;
        this.density = density;
    }

    /** The largest width the content may take, in dp. */
    @Override
    public float maxWidth() {
        return Constraints.maxWidth(constraints) / density;
    }
}
