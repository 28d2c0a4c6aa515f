package unnamed;

/**
 * Launched for each step of a predictive Back gesture on a sheet (kind 0 as it starts, kind 1 as it
 * moves): the sheet's Back progress jumps to the gesture's progress.
 */
public final class ObserverEventBlock implements ComposeFunction2 {
    public final ScopedLifecycleObserver observer;
    public final EventPayload event;
    public final byte kind;

    public ObserverEventBlock(ScopedLifecycleObserver observer, EventPayload event, kotlin.coroutines.Continuation continuation, byte kind) {
        this.observer = observer;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        observer.callback.snapTo(event.progress);
        return kotlin.Unit.INSTANCE;
    }
}
