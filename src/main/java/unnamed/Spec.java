package unnamed;

/** A vectorized animation spec (VectorSpec) as SpecFactory makes it. */
public interface Spec extends VectorSpec {
}
