package unnamed;

/**
 * The pointer pass's hit paths (HitPathTracker): onEntry records the nodes a pointer hit (down
 * whether it went down now), update dispatches an event's changes along the recorded paths and tells
 * whether any node got them.
 */
public interface StateListener {
    void onEntry(long pointerId, StateContext hits, boolean down);

    boolean update(MergeResult changes, boolean inBounds);
}
