package unnamed;

/** An animation spec that runs for a fixed time (tween, snap, keyframes). */
public interface DurationSpec extends AnimationSpecBase {
    @Override
    VectorizedDurationSpec vectorize(VectorConverter converter);
}
