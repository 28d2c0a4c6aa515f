/*
 * Resumption frame for PremiumViewModel.loadCategories, keeping the pending result, state label
 * and a StateHolder in L$0 between suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public StateHolder L$0;
    public Object result;
    public int label;
    public final PremiumViewModel owner;

    public OwnerContinuation(PremiumViewModel owner2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so loadCategories reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCategories(this);
    }
}
