package unnamed;

/**
 * A node that finds its nearest ancestor with the same traverse key (JsonExtensions.traverse);
 * parent is the node above it, isAttached whether it is in a tree.
 */
public abstract class TraversalNode implements TraversableNode {
    public boolean isAttached;
    public TraversalNode parent;
}
