package unnamed;

/**
 * A composition local bound to a value (the ProvidedValue of a NodeFactory): whether null was given
 * explicitly, the equality policy of a dynamic local, its state (if any) and whether it is dynamic.
 */
public final class Node extends ProvidedValue {
    public final boolean explicitNull;
    public final NodeFlags policy;
    public final Object state;
    public final boolean isDynamic;

    public Node(NodeFactory local, Object value, boolean explicitNull, NodeFlags policy, Object state, boolean isDynamic) {
        super(local, value);
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.state = state;
        this.isDynamic = isDynamic;
    }
}
