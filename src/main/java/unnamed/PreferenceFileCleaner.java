package unnamed;

import android.content.Context;

/**
 * Deletes a SharedPreferences file (and its backup) once a migration has moved all its keys
 * out. True when it is gone.
 */
public final class PreferenceFileCleaner {
    private PreferenceFileCleaner() {
    }

    public static boolean delete(Context context, String name) {
        return context.deleteSharedPreferences(name);
    }
}
