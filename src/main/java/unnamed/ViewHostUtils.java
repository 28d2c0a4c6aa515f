package unnamed;

import android.view.ViewGroup;

/** Helpers of EmbeddedViewHost. */
public final class ViewHostUtils {
    private ViewHostUtils() {
    }

    /** Puts the held view back into its holder when it has no parent, and lays the node out again. */
    public static void attach(EmbeddedViewHost host) {
        if (host.view.getParent() == null) {
            host.addView(host.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            host.controller.refresh();
        }
    }
}
