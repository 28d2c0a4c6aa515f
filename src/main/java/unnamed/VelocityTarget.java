package unnamed;

/**
 * Where a fling's velocity is handed on: {@link #dispatcher} takes the consumed and the available
 * velocity (each a packed pair of floats) and may suspend.
 */
public final class VelocityTarget {
    /**
     * Takes consumed and available velocity and the caller's continuation (typed Object so that
     * Kotlin callers pass it by hand); returns COROUTINE_SUSPENDED when it suspends.
     */
    public interface Dispatcher {
        Object dispatch(long consumed, long available, Object continuation);
    }

    public final Dispatcher dispatcher;

    public VelocityTarget(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
