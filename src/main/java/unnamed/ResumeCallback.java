/*
 * Scoped coroutine that passes its end state to a wrapped continuation, converting the state with
 * CoreUtils.toResult first. On completion it resumes the intercepted continuation cancellably; on
 * resume it calls resumeWith directly. copy returns the continuation when it is Copyable and null
 * otherwise.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ResumeCallback extends CoroutineBase implements Copyable {
    public final Continuation continuation;

    public ResumeCallback(Continuation continuation, CoroutineContext context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public void afterCompletion(Object state) {
        CloseUtils.resumeCancellable(SuspendFunctions.intercepted(this.continuation), CoreUtils.toResult(state));
    }

    @Override
    public void afterResume(Object state) {
        this.continuation.resumeWith(CoreUtils.toResult(state));
    }

    public void onFinished() {
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final Copyable copy() {
        Continuation continuation = this.continuation;
        if (continuation instanceof Copyable) {
            return (Copyable) continuation;
        }
        return null;
    }
}
