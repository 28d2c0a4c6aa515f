package unnamed;

import java.util.Map;

/**
 * The ruler tracking of a lookahead-capable placeable, as its ruler observers (ActionDispatcher
 * kinds 20 and 21) drive it when something a placement read changes: the result's placement runs
 * again, or its ruler cache is let go. The placeable does the work.
 */
public abstract class MeasureCoordinator {
    /** While set, changes are not applied (the placeable is placing for alignment). */
    public boolean isLocked;
    /** The ruler content of the result last applied; null when none. */
    public Object subscriptions;
    /** Its onPlaced block; null when none. */
    public Object snapshot;
    /** The placement block last applied; null when none. */
    public ComposeFunction tracker;
    /** Ruler caches (SlotHandle) by key; null before the first. */
    public Map<Object, Object> store;
    /** Keys whose rulers wait to be read again; null before the first. */
    public PendingKeys pendingRequests;

    public abstract boolean isAttached();

    /** Drops every ruler cache and waiting key. */
    public abstract void reset();

    /** Runs node's placement again, observed, from the given lookahead offset and size. */
    public abstract void requestRecomposition(SourceNode node, long offset, long size);

    /** Stops tracking the rulers behind handle. */
    public abstract void releaseHandle(SlotHandle handle);
}
