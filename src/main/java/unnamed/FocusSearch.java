package unnamed;

import android.graphics.Rect;

/** Finding the focused target from a root, and a target's bounds in the host's coordinates. */
public final class FocusSearch {
    private FocusSearch() {
    }

    /** The target holding the focus in the root's tree, or null. */
    public static FocusTargetNode findActiveTarget(FocusTargetNode root) {
        UiNode node = root.node;
        return node == null || node.owner == null ? null : node.owner.focus.focused;
    }

    public static FocusRequester rectInRoot(FocusTargetNode target) {
        Rect bounds = FocusOwner.bounds(target);
        return new FocusRequester(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
