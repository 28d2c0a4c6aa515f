/*
 * Continuation frame for owner.computeVolume. invokeSuspend records the resumed result, sets the
 * sign bit of resultIndex, and calls computeVolume again with null and zero arguments and this
 * frame.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public Object result;
    public int resultIndex;
    public final VolumeFader owner;

    public ContinuationWrapper(VolumeFader owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultIndex = this.resultIndex | Integer.MIN_VALUE;

        Object volume = owner.computeVolume(null, 0.0f, null, this);
        return volume;
    }
}
