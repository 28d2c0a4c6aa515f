package unnamed;

/** A layout node's chain of modifier nodes: the first (head) and last (tail), and the layout node that owns it. */
public final class NodeChain {
    public final ModifierSpec layoutNode;
    public final ModifierSpec owner;
    public NodeBase head;
    public NodeBase tail;

    public NodeChain(ModifierSpec layoutNode) {
        this.layoutNode = layoutNode;
        this.owner = layoutNode;
    }

    /** The child count the node's child entries were last checked against (DelegatingTask kind 24). */
    public int childCount;
    /** The node's child entries (ChildEntry values), marked stale when the child count changes. */
    public final HashedMap childEntries = new HashedMap();
}
