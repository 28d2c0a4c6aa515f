package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Holds the stream of tier events ({@link TierEvent}) that function references of the screens post
 * (DispatchRunnable2 kinds 1 and 2); collectors read {@link Events#flow}.
 */
public final class SessionHost {
    public final Events events = new Events();

    /** The event stream: post never waits; with 16 events unread, the oldest is dropped. */
    public static final class Events {
        public final MutableSharedFlow<TierEvent> flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

        public void post(TierEvent event) {
            flow.tryEmit(event);
        }
    }
}
