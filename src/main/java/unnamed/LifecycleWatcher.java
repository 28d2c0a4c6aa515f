package unnamed;

/** Watches a host's lifecycle and keeps the latest event it went through (kind 0: the host's own lifecycle). */
public final class LifecycleWatcher implements LifecycleObserver {
    public final LifecycleHost host;
    public final byte kind;
    public LifecycleEvent lastEvent;

    public LifecycleWatcher(LifecycleHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        lastEvent = event;
    }
}
