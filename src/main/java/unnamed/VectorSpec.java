package unnamed;

/** An animation spec vectorized for one value type (what SpecProvider.createSpec gives). */
public interface VectorSpec {
}
