package unnamed;

/** A node that ancestors and descendants can find by its traverse key. */
public interface TraversableNode extends KeyCandidate {
    Object getTraverseKey();
}
