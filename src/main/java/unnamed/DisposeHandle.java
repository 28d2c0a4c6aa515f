package unnamed;

/**
 * What a disposable effect leaves to undo, by kind: 0 removes a lifecycle observer from the host's
 * lifecycle; 1 takes a key's saveable-state registry out of the active ones, keeping it as
 * pending for the key's return; 8 takes a lazy list's prefetch delegate off its state when the list
 * leaves the composition.
 */
public final class DisposeHandle implements Runnable {
    public final Object owner;
    public final Object key;
    public final Object value;
    public final byte kind;

    public DisposeHandle(LifecycleHost host, ObserverLambda observer, ObjectHolder lastEvent, byte kind) {
        this.owner = host;
        this.key = observer;
        this.value = lastEvent;
        this.kind = kind;
    }

    public DisposeHandle(SlotRegistry registry, Object key, SlotValue value, byte kind) {
        this.owner = registry;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    public DisposeHandle(ScreenState state, byte kind) {
        this.owner = state;
        this.key = null;
        this.value = null;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((LifecycleHost) owner).getRegistry().removeObserver((ObserverLambda) key);
        } else if (kind == 8) {
            ((ScreenState) owner).delegate = null;
        } else {
            SlotRegistry registry = (SlotRegistry) owner;
            if (registry.active.remove(key) != null) {
                registry.pending.put(key, value);
            }
        }
    }
}
