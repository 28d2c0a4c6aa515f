package unnamed;

/** Asks for a node to be drawn again (invalidateDraw). */
public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidate(NodeBase node) {
        node.invalidate();
    }
}
