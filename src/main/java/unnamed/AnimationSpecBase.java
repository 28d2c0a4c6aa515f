package unnamed;

/** An animation spec that gives its vectorized form for values carried by the converter. */
public interface AnimationSpecBase {
    VectorizedSpec vectorize(VectorConverter converter);
}
