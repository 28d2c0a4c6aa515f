/*
 * Saved state for a suspended call to ChannelSource.run: the fields hold values across suspension,
 * and resuming stores the result, sets the top bit of label, and calls run again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public RouteContainer routeContainer;
    public RouteEntry routeEntry;
    public LockHandle lockHandle;
    public Object result;
    public int label;
    public final ChannelSource channelSource;

    public StateContinuation(ChannelSource channelSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.channelSource = channelSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.channelSource.run(null, this);
    }
}
