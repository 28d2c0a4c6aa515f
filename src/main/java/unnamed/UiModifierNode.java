package unnamed;

/**
 * A modifier node that may run a job for its layout node (pendingJob, null when none); once its
 * state changes it asks the layout node to measure and draw again (invalidateNode).
 */
public abstract class UiModifierNode extends NodeBase {
    public PendingJob pendingJob;

    /** Asks the host to measure and draw the layout node again; measure tells that the size may change too. */
    public final void invalidateNode(boolean measure) {
        invalidate();
    }
}
