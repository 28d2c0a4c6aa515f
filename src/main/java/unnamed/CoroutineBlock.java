package unnamed;

/**
 * Launched when a predictive Back gesture on a sheet is cancelled (kind 7): the sheet's Back
 * progress springs back to 0.
 */
public final class CoroutineBlock implements ComposeFunction2 {
    public final byte kind;
    public final ScopedLifecycleObserver observer;

    public CoroutineBlock(byte kind, kotlin.coroutines.Continuation continuation, ScopedLifecycleObserver observer) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        observer.callback.animateTo(0f, Animations.DEFAULT_SPRING, null);
        return kotlin.Unit.INSTANCE;
    }
}
