package unnamed;

import kotlin.coroutines.Continuation;

/** SuspendLambda under the name some Java frames extend it by (a SuspendBlock, its other name, as the effects cast it). */
public abstract class CoroutineLambda extends SuspendBlock {
    protected CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
