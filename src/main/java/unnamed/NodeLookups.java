package unnamed;

/** What a text input session reaches from its modifier node: the owner and the layout node. */
public final class NodeLookups {
    private NodeLookups() {
    }

    /** The owner (host view) a node's text input sessions run in; a node without one fails (IllegalStateException). */
    public static InputSessionScope sessionScope(NodeBase node) {
        return FocusUtils.requireOwner(node);
    }

    /** The layout node a modifier node sits on; a node that is not attached has none (IllegalStateException). */
    public static UiNode layoutNode(NodeBase node) {
        return (UiNode) CloseUtils.requireLayoutNode(node);
    }
}
