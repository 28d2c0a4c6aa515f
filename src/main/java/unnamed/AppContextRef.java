package unnamed;

import android.content.Context;

/** Holds the application context (never an activity), for system services used later. */
public final class AppContextRef {
    public final Context applicationContext;

    public AppContextRef(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
