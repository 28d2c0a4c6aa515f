package unnamed;

/**
 * The modifier by which a lazy layout marks its node with its prefetch state
 * (traversablePrefetchState), so that lazy layouts inside it can find it.
 */
public final class ScreenWrapper implements ModelSource {
    public final ScreenState state;

    public ScreenWrapper(ScreenState state) {
        this.state = state;
    }

    @Override
    public NodeBase createModel() {
        Node node = new Node();
        node.state = state;
        return node;
    }

    @Override
    public void onModelSet(NodeBase node) {
        ((Node) node).state = state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScreenWrapper && ((ScreenWrapper) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }

    /** The node that carries the prefetch state. */
    public static final class Node extends NodeBase {
        public ScreenState state;
    }
}
