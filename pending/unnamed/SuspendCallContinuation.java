/*
 * Continuation handed to SessionOrchestrator.run, with typed slots for session objects plus the
 * last result and a label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
    public SessionOrchestrator L$0;
    public SessionHolder L$1;
    public SessionRequest L$2;
    public SessionScope L$3;
    public SessionHolder L$4;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters run with null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return SessionOrchestrator.run(null, null, null, null, null, 0L, this);
    }

    public SuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }
}
