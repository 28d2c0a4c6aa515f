/*
 * Lifecycle callback tied to a CoroutineScope. Start, success and error events each launch a block
 * in that scope through LocalLookup.reorderBarrierMethod. Stop calls the launcher handle directly,
 * without a coroutine.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedLifecycleObserver extends LifecycleEventCallback {
    public final CoroutineScope scope;
    public final Animations.Animatable callback;
    public final ActivityLauncher handle;

    public ScopedLifecycleObserver(CoroutineScope scope, Animations.Animatable callback, ActivityLauncher handle) {
        super(true);
        this.scope = scope;
        this.callback = callback;
        this.handle = handle;
    }

    @Override
    public final void onStart() {
        CoroutineBlock startAction = new CoroutineBlock((byte) 7, null, this);
        // The observer itself is passed into the block. Success and error build the same
        // ObserverEventBlock type and tell the two events apart with kind byte 0 or 1.
        LocalLookup.reorderBarrierMethod(this.scope, null, null, startAction, 3);
    }

    @Override
    public final void onStop() {
        this.handle.launch();
    }

    @Override
    public final void onSuccess(EventPayload result) {
        ObserverEventBlock launcher = new ObserverEventBlock(this, result, null, (byte) 0);
        LocalLookup.reorderBarrierMethod(this.scope, null, null, launcher, 3);
    }

    @Override
    public final void onError(EventPayload error) {
        ObserverEventBlock launcher = new ObserverEventBlock(this, error, null, (byte) 1);
        LocalLookup.reorderBarrierMethod(this.scope, null, null, launcher, 3);
    }
}
