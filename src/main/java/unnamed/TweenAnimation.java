package unnamed;

/** Runs from start to target in durationMillis after delayMillis along the easing (linear when null). */
public final class TweenAnimation implements DurationSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final CubicBezierEasing easing;

    public TweenAnimation(int durationMillis, int delayMillis, CubicBezierEasing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    @Override
    public VectorizedDurationSpec vectorize(VectorConverter converter) {
        return new VectorizedDurationSpec.Fixed(durationMillis, delayMillis);
    }
}
