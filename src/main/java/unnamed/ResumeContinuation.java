/*
 * Suspension frame for PremiumViewModel.performSync that keeps its locals and state label between
 * resumptions. On resume it stores the result, sets the sign bit of labelBits so performSync knows
 * it is resuming this frame, and calls performSync again.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public MutableStateFlow cursor;
    public ProfileSyncHandler syncer;
    public SyncLog source;
    public final PremiumViewModel host;

    public ResumeContinuation(PremiumViewModel host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.host.performSync(null, this);
    }

}
