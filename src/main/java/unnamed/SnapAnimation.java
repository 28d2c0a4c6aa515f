package unnamed;

/** Jumps to the target at once after durationMillis (the delay); it takes no time of its own. */
public final class SnapAnimation implements DurationSpec {
    public final int durationMillis;

    public SnapAnimation(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public VectorizedDurationSpec vectorize(VectorConverter converter) {
        return new VectorizedDurationSpec.Fixed(0, durationMillis);
    }
}
