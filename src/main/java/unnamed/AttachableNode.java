package unnamed;

/** A modifier node that hands its drawing to a delegate node, which is redrawn while this one is attached. */
public abstract class AttachableNode extends NodeBase {
    public NodeBase delegate;
}
