package unnamed;

/**
 * onGloballyPositioned: after its layout node is placed, calls back with the node's coordinates
 * (a Config), at every placement.
 */
public final class PositionedElement implements ModelSource {
    public final lb1 onPositioned;

    public PositionedElement(lb1 onPositioned) {
        this.onPositioned = onPositioned;
    }

    @Override
    public NodeBase createModel() {
        Node node = new Node();
        node.onPositioned = onPositioned;
        return node;
    }

    @Override
    public void onModelSet(NodeBase node) {
        ((Node) node).onPositioned = onPositioned;
    }

    public static final class Node extends NodeBase {
        lb1 onPositioned;
    }
}
