package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Base64;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The account store on the device: the backend session (kept as four lines under "session"), the
 * install id, the account email, the key that encrypts synced sources, and other account values.
 */
public class CounterState {
    public static final String FILE = "account";

    /** The Bradford adaptation as colour conversions name it here (see ColorMath). */
    public static final ColorMath BRADFORD = ColorMath.BRADFORD;

    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    /** The version counter of a DataStore file's coordinator (TaskRunner2), counting from 0; not an account store. */
    public Object value;

    public CounterState(int kind) {
        this.preferences = null;
        this.sharedPreferences = null;
        this.value = new AtomicInteger();
    }

    public CounterState(Context context) {
        this.preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        this.sharedPreferences = preferences;
    }

    /** The stored session, or null when signed out or unreadable. */
    public final Session loadSession() {
        return Session.parse(preferences.getString("session", null));
    }

    public final Session getSession() {
        return loadSession();
    }

    /** Signs out on this device: forgets the session. */
    public final void clear() {
        preferences.edit().remove("session").apply();
    }

    public final String getString(String key) {
        return preferences.getString(key, null);
    }

    /** Stores value under key; null removes it. */
    public final void putString(String key, String value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, value).apply();
        }
    }

    public final void putValue(String key, String value) {
        putString(key, value);
    }

    public final void write(String key, String value) {
        putString(key, value);
    }

    /** Keeps the sources key (Base64 under "sources_key"). */
    public final void putBytes(byte[] sourcesKey) {
        putString("sources_key", Base64.getEncoder().encodeToString(sourcesKey));
    }

    public final void setSourcesKey(byte[] sourcesKey) {
        putBytes(sourcesKey);
    }

    /** Same as getStoredEmail, as the premium view model names it. */
    public final String email() {
        return getStoredEmail();
    }

    public final String getStoredEmail() {
        return getString("email");
    }

    /** This installation's id, made once and kept. */
    public final String getInstallId() {
        String id = getString("install_id");
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("install_id", id).commit();
        }
        return id;
    }

    public final String installId() {
        return getInstallId();
    }

    /** The cloud sync's saved state ("sync_state"). */
    public final CloudSyncState loadState() {
        return CloudSyncState.parse(getString("sync_state"));
    }

    /** Where the last cloud sync stopped; its timestamp is the revision the backend counts from. */
    public final CloudSyncState lastSync() {
        return loadState();
    }
}
