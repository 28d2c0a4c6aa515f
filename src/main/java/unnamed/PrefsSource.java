package unnamed;

import android.content.SharedPreferences;
import java.util.Set;

/** SharedPreferences to migrate into DataStore; keys limits the migration (null: every key). */
public final class PrefsSource {
    public final SharedPreferences sharedPreferences;
    public final Set keys;

    public PrefsSource(SharedPreferences sharedPreferences, Set keys) {
        this.sharedPreferences = sharedPreferences;
        this.keys = keys;
    }
}
