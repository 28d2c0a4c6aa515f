package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendLambda under the name some Java frames extend it by. */
public abstract class CoroutineLambda extends SuspendLambda {
    protected CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
