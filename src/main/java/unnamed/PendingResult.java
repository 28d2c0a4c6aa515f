/*
 * Holds one static helper built from field updaters. Futures and waiter nodes use it to update
 * their thread, next, waiters, listeners and value fields atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** The shared atomic helper of futures and their waiter nodes (Guava AbstractFuture.ATOMIC_HELPER). */
public final class PendingResult {
    /**
     * Each field is named by a string, and newUpdater throws during class initialization if a
     * field is missing, is not volatile or has another type.
     */
    public static final ChannelFactory ATOMIC_HELPER = new AtomicFieldUpdaters(
            AtomicReferenceFieldUpdater.newUpdater(QueueNode.class, Thread.class, "t"),
            AtomicReferenceFieldUpdater.newUpdater(QueueNode.class, QueueNode.class, "nxt"),
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, QueueNode.class, "waiters"),
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, ListenerNode.class, "listeners"),
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value"));

    private PendingResult() {
    }
}
