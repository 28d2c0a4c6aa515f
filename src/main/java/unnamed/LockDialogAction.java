package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The lock popup's dismissal, run as a launched block (its only kind, 0): the popup is hidden and
 * the call that showed it (waiting in {@link AdultLockState#pending}) goes on.
 */
public final class LockDialogAction implements ComposeFunction2 {
    public final AdultLockState state;

    public LockDialogAction(byte kind, Continuation completion, AdultLockState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.broadcastState.active.setValue(false);
        CancellableContinuation waiting = state.pending;
        state.pending = null;
        if (waiting != null && waiting.isActive()) {
            waiting.resumeWith(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
