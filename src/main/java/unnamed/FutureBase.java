package unnamed;

/**
 * A future whose waiter list, listener list and result are updated atomically through
 * PendingResult.ATOMIC_HELPER (Guava AbstractFuture).
 */
public abstract class FutureBase {
    public volatile QueueNode waiters;
    public volatile ListenerNode listeners;
    public volatile Object value;
}
