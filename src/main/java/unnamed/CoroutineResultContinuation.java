/*
 * Resumes a suspended step by storing the delivered result, marking the label as resumed and
 * handing itself back to MatrixOps.runStep.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class CoroutineResultContinuation extends ContinuationBase {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Whatever runStep does, this method always reports COROUTINE_SUSPENDED to its caller.
        MatrixOps.runStep(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public CoroutineResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
