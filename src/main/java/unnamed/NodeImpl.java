package unnamed;

/** A modifier node with no behaviour of its own (see SingletonNodeFactory). */
public final class NodeImpl extends NodeBase {
}
