/*
 * Continuation state for MutableSharedFlow.suspendEmit: it keeps the owner flow and the locals
 * saved across suspension, and on resumption stores the result and re-enters suspendEmit with
 * itself.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationImpl {
    public MutableSharedFlow stateHolder;
    public Cursor cursor;
    public Object result;
    public final MutableSharedFlow owner;
    public Function2 frame;
    public int label;
    public Job pending;

    public SuspendContinuation3(MutableSharedFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the low bits keep the suspension point.
        label |= Integer.MIN_VALUE;
        return MutableSharedFlow.suspendEmit(owner, null, this);
    }
}
