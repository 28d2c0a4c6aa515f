package unnamed;

/**
 * Hands state changes to their observers (Compose's SnapshotStateObserver): each entry collects the
 * values that changed, and a dispatch (DelegatingTask kind 23) calls each entry's callback with
 * them; dispatching stops a nested dispatch, and dispatch repeats while changes are still pending.
 */
public final class StateChangeObserver {
    public final Object lock = new Object();
    public boolean dispatching;
    public final ElementList entries = new ElementList();

    /** Whether some entry has changed values it was not yet told of; false during a dispatch, which checks again when it ends. */
    public boolean hasPendingChanges() {
        synchronized (lock) {
            if (dispatching) {
                return false;
            }
            for (int i = 0; i < entries.size; i++) {
                if (!((ObserverEntry) entries.items[i]).changedValues.isEmpty()) {
                    return true;
                }
            }
            return false;
        }
    }
}
