/*
 * Keeps the resume result, sets the top bit of state, then re-enters owner.run with itself; the
 * saved fields keep values across suspension.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public LockHandle savedSource;
    public Object savedFirst;
    public Object savedSecond;
    public final PagingDataHolder owner;

    public ResumableContinuation(PagingDataHolder owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= 0x80000000;
        return owner.run(this);
    }
}
