package unnamed;

/**
 * A channel range min..max with the curve that maps into it (forward) and its inverse (see
 * RangeScaleFunction, which clamps on the range's side).
 */
public final class ScaleRange {
    /** One channel value in, one out. */
    public interface Curve {
        double apply(double x);
    }

    public final double min;
    public final double max;
    public final Curve forward;
    public final Curve inverse;

    public ScaleRange(double min, double max, Curve forward, Curve inverse) {
        this.min = min;
        this.max = max;
        this.forward = forward;
        this.inverse = inverse;
    }
}
