package unnamed;

/** A layout node as the node setters take it (Compose's ComposeUiNode); every wx1 is one. */
public interface f90 {
    /** The companion (ComposeUiNode.Companion), which compiled layouts read before emitting a node. */
    NodeFactory.Companion d = NodeFactory.INSTANCE;
}
