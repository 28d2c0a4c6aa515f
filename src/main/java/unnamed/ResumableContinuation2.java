/*
 * Continuation that records the resumed result, sets the sign bit of its label and calls the
 * owner's execute again with itself.
 */
package unnamed;

public final class ResumableContinuation2 extends ContinuationBase {
    public final SuspendingCall owner;
    public Object result;
    public int label;

    public ResumableContinuation2(SuspendingCall owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int old = this.label;
        // The low bits stay intact, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label = old | Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
