/*
 * Resumption frame for FlowMapper.emit, keeping the pending result, state label and a JobRefs in
 * L$1 across suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SubscriptionContinuation extends ContinuationImpl {
    public JobRefs L$1;
    public Object result;
    public int label;
    public final FlowMapper owner;

    public SubscriptionContinuation(FlowMapper owner2, Continuation continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null value; the flagged label makes it resume from this frame.
        return this.owner.emit(null, this);
    }
}
