package unnamed;

import java.util.ArrayList;

/** Builds what a context menu shows. */
public final class MenuContent {
    private MenuContent() {
    }

    /** The host's items as they are now; later changes to the host do not change the result. */
    public static ContentState from(ContextMenuHost host) {
        return new ContentState(new ArrayList<>(host.items), null);
    }
}
