package unnamed;

import java.util.Map;

/** DataStore's mutable preferences as the callers see them ({@link PrefsMap} is one). */
public interface MutablePrefs {
    Map asMap();

    void set(PrefKey key, Object value);

    /** The same as {@link #set}. */
    default void store(PrefKey key, Object value) {
        set(key, value);
    }
}
