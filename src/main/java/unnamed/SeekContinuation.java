/*
 * Suspension frame for MainViewModel.nextProgramSlot. On resumption invokeSuspend records the
 * delivered value, sets the top bit of state and calls nextProgramSlot again with 0L and this
 * frame, so the call goes on from its saved state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * This keeps the key and value across a suspended MainViewModel.nextProgramSlot call.
 */
public final class SeekContinuation extends ContinuationImpl {
    public final MainViewModel owner;
    public Object value;
    public String key;
    public int state;

    public SeekContinuation(MainViewModel activityMenu, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = activityMenu;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.nextProgramSlot(0L, this);
    }
}
