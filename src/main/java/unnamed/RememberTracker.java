package unnamed;

import java.util.HashSet;
import java.util.Stack;

/**
 * The remember events of one composition pass: pending, the values remembered in order (told
 * onComplete when the changes are applied), and tracked, the same values as a set, so that a value
 * forgotten again in the same pass is dropped without being told either.
 */
public final class RememberTracker implements Writer {
    public final Stack<TrackedValue> pending = new Stack<>();
    public final HashSet<TrackedValue> tracked = new HashSet<>();

    /** Takes back a value remembered in this pass; false when it was not. */
    boolean untrack(RememberCallbacks value) {
        TrackedValue holder = new TrackedValue(value);
        if (!tracked.remove(holder)) {
            return false;
        }
        pending.remove(holder);
        return true;
    }
}
