package unnamed;

/** A modifier node that hands its work to delegate nodes: {@link #delegate} is the first, each one's child the next. */
public abstract class DelegateNode extends NodeBase {
    public NodeBase delegate;

    /** Adds a delegate after the others. */
    public final NodeBase delegateTo(NodeBase node) {
        if (delegate == null) {
            delegate = node;
        }
        return attachDelegate(node);
    }
}
