package unnamed;

public abstract class AbstractModelHolder implements ModelSource {
    @Override
    public NodeBase createModel() {
        NodeBase node = createNode();
        if (node != null) {
            return node;
        }
        DefaultModel defaultModel = new DefaultModel();
        // Every new model gets a fresh target delegate.
        defaultModel.attachDelegate(new TargetNode(2, null, 10));
        return defaultModel;
    }

    @Override
    public void onModelSet(NodeBase nodeBase) {
        if (!(nodeBase instanceof ModelNode)) {
            // A node that createNode built takes the element's new settings through updateNode.
            updateNode(nodeBase);
            return;
        }
        // Only checks the node's type.
        ModelNode modelNode = (ModelNode) nodeBase;
        update(nodeBase);
    }

    /** What an element does with its kept node when the chain changes (nothing by default). */
    public void update(NodeBase node) {
    }

    /** createModel under the node-element name: an element that overrides it builds its own node; null keeps the default model. */
    public NodeBase createNode() {
        return null;
    }

    /** update under the node-element name, for a node that createNode built. */
    public void updateNode(NodeBase node) {
    }
}
