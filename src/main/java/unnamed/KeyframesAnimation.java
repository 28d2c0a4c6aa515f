package unnamed;

/** Runs through keyframes over config's duration, after its delay. */
public final class KeyframesAnimation implements DurationSpec {
    /** The keyframes' times: total duration and delay in milliseconds. */
    public static final class Config {
        public int durationMillis = 300;
        public int delayMillis;
    }

    public final Config config;

    public KeyframesAnimation(Config config) {
        this.config = config;
    }

    @Override
    public VectorizedDurationSpec vectorize(VectorConverter converter) {
        return new VectorizedDurationSpec.Fixed(config.durationMillis, config.delayMillis);
    }
}
