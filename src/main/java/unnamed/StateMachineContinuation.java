/*
 * Continuation for PagerOps.step that holds the step's label and saved locals between suspensions,
 * resuming step with itself each time.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationBase {
    public Object lastValue;
    public SuspendLambda next;
    public final PagerOps owner;
    public MutationPriority flow;
    public int label;
    public PagerOps stateHolder;

    public StateMachineContinuation(PagerOps pagerOps, ContinuationBase continuation) {
        super(continuation);
        this.owner = pagerOps;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Setting bit 31 keeps the lower label bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return PagerOps.step(this.owner, null, null, this);
    }
}
