package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the compiled continuation frames and suspend lambdas: kotlin's own continuation machinery
 * (resumeWith runs invokeSuspend and resumes the completion), with an arity for lambdas.
 */
public abstract class ContinuationBase extends SuspendLambda {
    public ContinuationBase(Continuation completion) {
        super(0, completion);
    }

    public ContinuationBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
