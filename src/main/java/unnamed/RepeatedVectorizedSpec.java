package unnamed;

/**
 * A vectorized spec repeated without end: each cycle lasts durationNanos (the animation's
 * duration and delay), starting offsetNanos in; Reverse runs every other cycle backwards.
 */
public final class RepeatedVectorizedSpec implements VectorizedSpec {
    public VectorizedDurationSpec animation;
    public RepeatBehavior repeatMode;
    public long durationNanos;
    public long offsetNanos;
}
