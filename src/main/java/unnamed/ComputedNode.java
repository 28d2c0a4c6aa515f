package unnamed;

/** A value computed on demand. */
public interface ComputedNode {
    Object compute();
}
