package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base of the compiled continuation frames and suspend lambdas: kotlin's own continuation machinery
 * (resumeWith runs invokeSuspend and resumes the completion); a frame has arity 0.
 */
public abstract class ContinuationBase extends SuspendLambda {
    public ContinuationBase(Continuation completion) {
        super(0, completion);
    }

    public ContinuationBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
