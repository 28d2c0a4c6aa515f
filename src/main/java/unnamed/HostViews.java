package unnamed;

import android.view.View;

/** The host View that draws a node's tree. */
public final class HostViews {
    private HostViews() {
    }

    public static View findHostView(NodeBase node) {
        return (View) FocusUtils.requireOwner(node);
    }
}
