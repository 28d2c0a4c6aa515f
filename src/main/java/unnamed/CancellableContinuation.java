package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines' cancellable continuation as the compiled callers use it: resume(value) hands
 * the value (or a kotlin Result.Failure) on to the waiting coroutine.
 */
public class CancellableContinuation extends CancellableContinuationImpl {
    /** kotlinx's resume mode of a reusable cancellable continuation (MODE_CANCELLABLE_REUSABLE). */
    static final int MODE_CANCELLABLE_REUSABLE = 4;

    public final Continuation delegate;

    public CancellableContinuation(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
        this.delegate = delegate;
    }

    /** The cause this continuation is cancelled with when its parent job is cancelled. */
    public final Throwable getCancellationCause(ParentJob parent) {
        return getContinuationCancellationCause(parent.job);
    }

    /** Whether this is a reused continuation whose dispatch still holds it in its slot. */
    public final boolean isReusable() {
        return resumeMode == MODE_CANCELLABLE_REUSABLE && delegate instanceof ReusableDispatch
                && ((ReusableDispatch) delegate).reusable != null;
    }

    /** Removes this continuation's handler from its parent job. */
    public final void detachChild() {
        detachChild$kotlinx_coroutines_core();
    }

    public final void resume(Object value) {
        resumeWith(value);
    }
}
