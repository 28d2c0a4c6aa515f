/*
 * Model holder whose createModel yields a ModelNode without callbacks. Its update unregisters and
 * clears any callbacks that an existing node holds.
 */
package unnamed;

final class NodeElement2 extends AbstractModelHolder {
    @Override
    public final NodeBase createModel() {
        ModelNode modelNode = new ModelNode();
        modelNode.callbacks = null;
        return modelNode;
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances are equal to each other, and hashCode returns 0 for every one, so any
        // instance matches any other.
        return this == obj || (obj instanceof NodeElement2);
    }

    @Override
    public final void update(NodeBase node) {
        ModelNode modelNode = (ModelNode) node;
        LifecycleCallbacks lifecycleCallbacks = modelNode.callbacks;
        // Unregistering happens only when callbacks are present, so a node that has already been
        // cleared is left alone.
        if (lifecycleCallbacks != null) {
            modelNode.unregister(lifecycleCallbacks);
        }
        modelNode.callbacks = null;
        modelNode.callbacks = null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    public NodeElement2() {
    }
}
