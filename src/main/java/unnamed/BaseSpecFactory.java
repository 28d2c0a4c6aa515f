package unnamed;

/** An animation spec that ends (not an infinite repeat), as the delayed spec wraps it. */
public interface BaseSpecFactory extends SpecFactory {
}
