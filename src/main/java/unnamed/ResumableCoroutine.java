/*
 * Continuation frame for StoreActor.process. invokeSuspend stores the resumed result, sets the
 * sign bit of labelBits, and calls process again with 0 and this frame.
 */
package unnamed;

public final class ResumableCoroutine extends ContinuationBase {
    public LookaheadHolder resumeState;
    public Object result;
    public int labelBits;
    public final StoreActor source;

    public ResumableCoroutine(StoreActor storeActor, ContinuationBase completion) {
        super(completion);
        this.source = storeActor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.process(0L, this);
    }
}
