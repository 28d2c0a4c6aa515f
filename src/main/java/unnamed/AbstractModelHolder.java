package unnamed;

public abstract class AbstractModelHolder implements ModelSource {
    @Override
    public NodeBase createModel() {
        DefaultModel defaultModel = new DefaultModel();
        // Every new model gets a fresh target delegate.
        defaultModel.attachDelegate(new TargetNode(2, null, 10));
        return defaultModel;
    }

    @Override
    public void onModelSet(NodeBase nodeBase) {
        // Only checks the node's type.
        ModelNode modelNode = (ModelNode) nodeBase;
        update(nodeBase);
    }

    /** What an element does with its kept node when the chain changes (nothing by default). */
    public void update(NodeBase node) {
    }
}
