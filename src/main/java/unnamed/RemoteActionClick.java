package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A context menu item's click for one of a text classification's remote actions: it sends the
 * action's pending intent. An intent whose sender has been cancelled does nothing.
 */
public final class RemoteActionClick implements Function0<Unit> {
    public final RemoteAction action;

    public RemoteActionClick(RemoteAction action) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            // The app that offered the action no longer takes it.
        }
        return Unit.INSTANCE;
    }
}
