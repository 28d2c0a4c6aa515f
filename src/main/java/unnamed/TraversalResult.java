package unnamed;

/** What a traversal gives when it finds nothing (none). */
public final class TraversalResult {
    public static final TraversalResult none = new TraversalResult();

    private TraversalResult() {
    }
}
