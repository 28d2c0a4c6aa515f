package unnamed;

import kotlin.coroutines.Continuation;

/** {@link SuspendLambda} under the name the account's suspended API calls extend. */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
