/*
 * Reacts to a failure by cancelling the owning continuation with a cause derived from the parent
 * job. For a reusable continuation it first races on the dispatch's reusable slot with
 * compare-and-swap. If the slot holds the claimed marker, the cause is stored there and the
 * cancellation is left for later. If a Throwable is already stored, it returns at once. Any other
 * value is cleared to null and the continuation is cancelled immediately. Only non-reusable
 * continuations are detached after cancelling.
 */
package unnamed;

import sun.misc.Unsafe;

public final class FailureHandler extends CompletionNode {
    public final CancellableContinuation owner;

    public FailureHandler(CancellableContinuation cancellableContinuation) {
        owner = cancellableContinuation;
    }

    @Override
    public final void failWith(Throwable cause) {
        ParentJob parent = getParentJob();
        CancellableContinuation continuation = owner;
        // The cause is taken from the parent before the slot is touched, so the same cause is
        // stored or used for cancelling.
        Throwable cancellationCause = continuation.getCancellationCause(parent);
        if (continuation.isReusable()) {
            ReusableDispatch dispatch = (ReusableDispatch) continuation.delegate;
            long offset = ReusableDispatch.REUSABLE_OFFSET;
            // A claimed reusable continuation keeps the cause to be cancelled later
            postpone:
            while (true) {
                Object current = UnsafeHolder.UNSAFE.getObjectVolatile(dispatch, offset);
                MarkerSymbol claimed = FocusUtils.REUSABLE_CLAIMED;
                if (EqualityHelpers.safeEquals(current, claimed)) {
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        // Swaps the claimed marker for the cause. The inner loop retries only
                        // while the slot is still claimed, and otherwise the outer loop re-reads
                        // the new value.
                        if (unsafe.compareAndSwapObject(dispatch, ReusableDispatch.REUSABLE_OFFSET, claimed, cancellationCause)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(dispatch, offset) == claimed);
                    continue;
                }
                // A cause is already stored, so a cancellation is already pending and nothing more
                // happens.
                if (current instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    // Clears the slot and then leaves both loops to cancel right away. If another
                    // thread changed the value, the outer loop re-reads it.
                    if (unsafe.compareAndSwapObject(dispatch, ReusableDispatch.REUSABLE_OFFSET, current, null)) {
                        break postpone;
                    }
                } while (unsafe.getObjectVolatile(dispatch, offset) == current);
            }
        }
        continuation.cancel(cancellationCause);
        if (!continuation.isReusable()) {
            continuation.detachChild();
        }
    }
}
