/*
 * Stores the resumed result, sets the sign bit of label and calls ContextSwitcher.run again with
 * itself as the continuation, so the callee can tell a resumed call from a first call.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendRunner extends ContinuationBase {
    public int label;
    public Object result;
    public Throwable failure;

    public SuspendRunner(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ContextSwitcher.run(null, null, null, this);
    }
}
