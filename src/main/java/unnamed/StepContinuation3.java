/*
 * Suspension frame for PremiumViewModel.resume. invokeSuspend saves the delivered value in result,
 * sets the top bit of state and calls resume again with this frame, which also keeps name across
 * the suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * This holds the state of a suspended PremiumViewModel.resume call between its steps.
 */
public final class StepContinuation3 extends ContinuationImpl {
    public final PremiumViewModel owner;
    public String name;
    public Object result;
    public int state;

    public StepContinuation3(PremiumViewModel navigationController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = navigationController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
