package unnamed;

/**
 * A modifier node as element bases name it (see NodeBase). It may hold visibility callbacks
 * registered on it; {@link #unregister} drops them and tells them they are hidden.
 */
public class ModelNode extends NodeBase {
    public LifecycleCallbacks callbacks;

    public void unregister(LifecycleCallbacks registered) {
        if (callbacks == registered) {
            callbacks = null;
        }
        registered.onHide();
    }
}
