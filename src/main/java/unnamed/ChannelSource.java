package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Hands backend messages on to its {@link RouteContainer} one at a time: {@link #run} waits for the
 * source's lock, adds the message and frees the lock (kotlinx's Mutex.withLock). A compiled suspend
 * function: its locals live in a {@link StateContinuation} across the wait.
 */
public final class ChannelSource {
    public final LockHandle lock = new LockHandle();
    public final RouteContainer container = new RouteContainer();

    public Object run(RouteEntry entry, ContinuationImpl continuation) {
        StateContinuation frame;
        if (continuation instanceof StateContinuation && (((StateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StateContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StateContinuation(this, continuation);
        }
        RouteContainer container;
        LockHandle lock;
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(frame.result);
                container = this.container;
                lock = this.lock;
                frame.routeContainer = container;
                frame.routeEntry = entry;
                frame.lockHandle = lock;
                frame.label = 1;
                if (lock.lock(null, frame) == SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                container = frame.routeContainer;
                entry = frame.routeEntry;
                lock = frame.lockHandle;
                ResultChecks.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            container.entries.add(entry);
        } finally {
            lock.unlock(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
