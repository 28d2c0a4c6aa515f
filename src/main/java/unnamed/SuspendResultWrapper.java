/*
 * Continuation for PremiumViewModel.applyLicence: resuming stores the value, sets the label's top
 * bit and calls applyLicence again with itself.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultWrapper extends ContinuationBase {
    public Object result;
    public final PremiumViewModel source;
    public int label;

    public SuspendResultWrapper(PremiumViewModel premiumViewModel, ContinuationBase continuation) {
        super(continuation);
        this.source = premiumViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object applyLicence = this.source.applyLicence(null, this);
        // The suspension marker is passed through unchanged, while any finished result is wrapped
        // in SuspendValue.
        return applyLicence == CoroutineSingletons.COROUTINE_SUSPENDED ? applyLicence : new SuspendValue(applyLicence);
    }
}
