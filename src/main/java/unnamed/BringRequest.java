package unnamed;

/**
 * One pending bring-into-view request: the bounds to show (read again each frame, null once the
 * child is gone) and the caller's continuation, resumed when the bounds are in view.
 */
public final class BringRequest {
    public final ValueSupplier currentBounds;
    public final CancellableContinuation continuation;

    public BringRequest(ValueSupplier currentBounds, CancellableContinuation continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }
}
