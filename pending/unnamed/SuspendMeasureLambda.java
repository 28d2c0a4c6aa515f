/*
 * Continuation frame for a suspending measure routine: its fields hold that routine's locals
 * between suspensions, and invokeSuspend re-enters SuspendFunctions.runSuspend with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class SuspendMeasureLambda extends ContinuationBase {
    public LayoutStateHolder layoutState;
    public MeasurerHolder measurer;
    public LookaheadHolder lookahead;
    public long offset;
    public Object pending;
    public int suspendFlags;

    public SuspendMeasureLambda(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored, and the top bit of suspendFlags set, before the call,
        // because runSuspend receives only this frame and null arguments.
        this.pending = result;
        this.suspendFlags |= 0x80000000;
        return SuspendFunctions.runSuspend(null, null, null, 0, this);
    }
}
