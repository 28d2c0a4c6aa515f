package unnamed;

import android.view.ActionMode;

/** What an effect on the host leaves on dispose (kind 3): the toolbar's action mode is closed. */
public final class ScopeAction implements Runnable {
    public final ActionHost host;
    public final byte kind;

    public ScopeAction(ActionHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActionMode mode = host.actionMode;
        host.actionMode = null;
        if (mode != null) {
            mode.finish();
        }
    }
}
