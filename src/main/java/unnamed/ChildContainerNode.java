package unnamed;

/** A node that keeps a chain of nodes of its own, starting at child (linked by parent). */
public abstract class ChildContainerNode extends NodeBase {
    public NodeBase child;
}
