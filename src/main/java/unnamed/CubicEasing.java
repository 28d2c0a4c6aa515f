package unnamed;

/** The cubic Bézier easing under another name (see CubicBezierEasing). */
public final class CubicEasing extends CubicBezierEasing {
    public CubicEasing(float a, float b, float c, float d) {
        super(a, b, c, d);
    }
}
