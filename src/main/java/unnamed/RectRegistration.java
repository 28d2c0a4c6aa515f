package unnamed;

/**
 * One rect callback of a node id in a {@link RectStore}; registrations of the same id form a
 * chain through next. unregister takes it out of the chain.
 */
public final class RectRegistration {
    public final RectStore store;
    public final int nodeId;
    public final RectTrackingNode node;
    public final ComposeFunction callback;
    public RectRegistration next;

    public RectRegistration(RectStore store, int nodeId, RectTrackingNode node, RectCallback callback) {
        this.store = store;
        this.nodeId = nodeId;
        this.node = node;
        this.callback = callback;
    }

    public void unregister() {
        RectMap map = (RectMap) store.registrations;
        RectRegistration first = map.get(nodeId);
        if (first == this) {
            if (next == null) {
                map.remove(nodeId);
            } else {
                map.put(nodeId, next);
            }
        } else {
            for (RectRegistration r = first; r != null; r = r.next) {
                if (r.next == this) {
                    r.next = next;
                    break;
                }
            }
        }
        next = null;
    }
}
