package unnamed;

/** A state whose value composition reads (an animated value, a mutable state). */
public interface NodeState {
    Object getValue();
}
