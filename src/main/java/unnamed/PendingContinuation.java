package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.NotCompleted;

/**
 * kotlinx.coroutines' cancellable continuation as the compiled callers use it: prepare, then
 * awaitResult (COROUTINE_SUSPENDED until resumed); getState is a SegmentCleanable while it still
 * waits, so a second callback can see that it was already resumed.
 */
public class PendingContinuation extends CancellableContinuation {
    private static final SegmentCleanable WAITING = new SegmentCleanable() {
    };

    public PendingContinuation(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void prepare() {
        initCancellability();
    }

    public final Object awaitResult() {
        return getResult();
    }

    public final Object getState() {
        Object state = getState$kotlinx_coroutines_core();
        return state instanceof NotCompleted ? WAITING : state;
    }
}
