/*
 * Carries the suspended state of AndroidTextClassifier.execute: two saved objects, a timestamp, a
 * lock handle, the resume result and a label. invokeSuspend stores the result, sets label's top
 * bit while keeping its lower bits, and calls execute again with this frame.
 */
package unnamed;

public final class SuspendingCallback extends ContinuationBase {
    public final /* synthetic */ AndroidTextClassifier owner;
    public Object firstSaved;
    public Object secondSaved;
    public Object result;
    public int label;
    public long timestamp;
    public LockHandle lock;

    public SuspendingCallback(AndroidTextClassifier androidTextClassifier, ContinuationBase continuation) {
        super(continuation);
        this.owner = androidTextClassifier;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0L, null, this);
    }
}
