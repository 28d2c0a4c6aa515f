/*
 * Mutable holder that pairs a Context with the default Dispatcher; all the other fields start null
 * or false until they are assigned.
 */
package unnamed;

import android.content.Context;

public final class ContextConfig {
    public final Context context;
    public final Dispatcher dispatcher;
    public ChildHelper pendingAction;
    public WindowBoundsProvider uiState;
    public SessionState sessionState;
    public boolean enabled;
    public WatchState watchState;
    public ContextConfig(Context context) {
        this.context = context;
        this.dispatcher = Dispatcher.DEFAULT;
    }
}
