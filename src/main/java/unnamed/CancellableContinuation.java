package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines' cancellable continuation as the compiled callers use it: resume(value) hands
 * the value (or a kotlin Result.Failure) on to the waiting coroutine.
 */
public class CancellableContinuation extends CancellableContinuationImpl {
    public CancellableContinuation(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public final void resume(Object value) {
        resumeWith(value);
    }
}
