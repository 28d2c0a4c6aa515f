package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx's MutableSharedFlow under the build's short name, as a text field's event channel (an
 * EventSink) is made and fed: {@link #q} is tryEmit. Everything goes to a kotlinx shared flow
 * with the given replay, extra buffer and overflow rule.
 */
public final class fy3 implements MutableSharedFlow, EventSink {
    private final MutableSharedFlow flow;

    public fy3(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        flow = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    /** tryEmit under the build's name: hands value on without suspending; false when it cannot. */
    public boolean q(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
