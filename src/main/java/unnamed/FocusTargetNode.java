package unnamed;

/**
 * A node that can take the focus (focusable, clickable). D-pad keys move the focus between these
 * nodes; the bounds used are those of the layout layer the node sits on.
 */
public class FocusTargetNode extends NodeBase {
    public boolean canFocus = true;
    /** The node itself, as the first commit's node walks name it (Modifier.Node.node). */
    public final NodeBase base = this;

    public boolean isFocused() {
        return node != null && node.owner != null && node.owner.focus.focused == this;
    }

    /** Takes the focus; false when not attached or not focusable. */
    public boolean requestFocus() {
        return node != null && node.owner != null && canFocus && node.owner.focus.focus(this);
    }

    /** requestFocus for a request coming in from a direction; targets here take it alike from any. */
    public boolean requestFocus(int direction) {
        return requestFocus();
    }

    /** ACTIVE while this target holds the focus, else INACTIVE. */
    public FocusState getFocusState() {
        return isFocused() ? FocusState.ACTIVE : FocusState.INACTIVE;
    }

    /** This target's bounds in window pixels, made relative to origin's top-left when origin is given. */
    public FocusRequester getFocusRequester(FocusRequester origin) {
        android.graphics.Rect r = FocusOwner.bounds(this);
        FocusRequester rect = new FocusRequester(r.left, r.top, r.right, r.bottom);
        return origin == null ? rect : rect.translate(-origin.left, -origin.top);
    }
}
