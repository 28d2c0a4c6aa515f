package unnamed;

import android.os.Bundle;

/**
 * Supplies accessibility nodes for a view's virtual children; as it stands it has none (no node,
 * no focus, no action taken), and a subclass answers for the children it draws.
 */
public class NodeProviderCompat {
    public void onDispatch(int virtualViewId, NodeInfoWrapper info, String extraDataKey, Bundle arguments) {
    }

    public NodeInfoWrapper getFragment(int virtualViewId) {
        return null;
    }

    public NodeInfoWrapper findFragment(int focusType) {
        return null;
    }

    public boolean onPerformCommand(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
