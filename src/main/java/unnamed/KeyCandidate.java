package unnamed;

/** A node a traversal by traverse key visits. */
public interface KeyCandidate {
}
