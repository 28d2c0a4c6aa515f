/*
 * On a background state change, walks every registered app instance whose background flag is set.
 * Only when the new state is false does it call dispatch on the notifier of each listener entry's
 * instance. The whole pass runs under the shared instance lock.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class AppBackgroundNotifier implements BackgroundStateListener {
    public static final AtomicReference pendingListener = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        synchronized (AppInstance.LOCK) {
            // Iterates a copy of the values, so changes to the map during notification don't
            // disturb the loop.
            for (Object o : new ArrayList<>(AppInstance.INSTANCES.values())) {
                AppInstance appInstance = (AppInstance) o;
                if (appInstance.backgroundState.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) appInstance.listeners) {
                        AppInstance appInstance2 = entry.instance;
                        if (!z) {
                            ((Notifier) appInstance2.notifierRef.get()).dispatch();
                        }
                    }
                }
            }
        }
    }
}
