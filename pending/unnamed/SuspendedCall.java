/*
 * Resumption frame for a suspended ItemSource.collect call: invokeSuspend stores the resumed
 * value, flags the label and re-enters the owner's collect with itself.
 */
package unnamed;

public final class SuspendedCall extends ContinuationBase {
    public ResultIterator iterator;
    public PendingItem first;
    public PendingItem second;
    public Object result;
    public int label;
    public final ItemSource owner;

    public SuspendedCall(ItemSource source, ContinuationBase continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits, so collect can read both.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }

}
