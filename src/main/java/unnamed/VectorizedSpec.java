package unnamed;

/** A vectorized animation spec (VectorSpec) as the duration-based specs name it. */
public interface VectorizedSpec extends VectorSpec {
}
