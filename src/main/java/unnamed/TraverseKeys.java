package unnamed;

/** Traverse keys of nodes found through TraversableNode. */
public final class TraverseKeys {
    /** The key of ResultHolder nodes. */
    public static final Object DEFAULT_KEY = "unnamed.ResultHolder";

    private TraverseKeys() {
    }
}
