package unnamed;

import android.app.PendingIntent;

/** Fires the pending intents of actions (such as picture-in-picture remote actions). */
public final class RouteHandler {
    private RouteHandler() {
    }

    /** Sends the intent; one that was cancelled meanwhile is dropped. */
    public static void sendIntent(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException cancelled) {
            // The action's owner withdrew it; nothing to do.
        }
    }
}
