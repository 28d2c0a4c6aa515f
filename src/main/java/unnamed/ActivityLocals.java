package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * LocalActivity: the activity that hosts the composition. The host view provides it at the root
 * (see BaseComposeView); read outside a host it is null.
 */
public final class ActivityLocals {
    public static final CompositionLocal LOCAL_ACTIVITY = new CompositionLocal(() -> null);

    private ActivityLocals() {
    }

    /** The activity a context belongs to, unwrapping context wrappers; null when there is none. */
    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
