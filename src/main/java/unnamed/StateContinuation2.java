/*
 * Resumption frame for MainViewModel.checkReplayEnabled, holding the pending result and state
 * label between suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainViewModel owner;

    public StateContinuation2(MainViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so checkReplayEnabled reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkReplayEnabled(this);
    }
}
