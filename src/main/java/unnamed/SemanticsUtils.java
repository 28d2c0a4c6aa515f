package unnamed;

/** Semantics helpers for nodes. */
public final class SemanticsUtils {
    private SemanticsUtils() {
    }

    /**
     * Marks the node's semantics as changed. This kit reads semantics from the node tree each time
     * they are asked for, so there is no cache to drop; the host is asked to update.
     */
    public static void invalidateSemantics(NodeBase node) {
        node.invalidate();
    }
}
