package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A small usage history kept in DataStore preferences: each set-valued key (a name) holds the days
 * it was used; [LAST_KEY] holds the last day stored and [COUNT_KEY] how many days are stored.
 */
public final class HistoryStore {
    public static final PrefKey LAST_KEY = new PrefKey("last-used-date");
    public static final PrefKey COUNT_KEY = new PrefKey("heartbeat-count");

    /** The key whose set holds the entry, or null. */
    public PrefKey findKey(MutablePrefs prefs, String entry) {
        for (Map.Entry item : (Set<Map.Entry>) prefs.asMap().entrySet()) {
            Object value = item.getValue();
            if (value instanceof Set && ((Set) value).contains(entry)) {
                return (PrefKey) item.getKey();
            }
        }
        return null;
    }

    /** Takes the entry out of the set holding it; a set left empty is removed. */
    public synchronized void removeEntry(MutablePrefs prefs, String entry) {
        PrefKey key = findKey(prefs, entry);
        if (key == null) {
            return;
        }
        HashSet rest = new HashSet((Set) prefs.asMap().get(key));
        rest.remove(entry);
        prefs.set(key, rest.isEmpty() ? null : rest);
    }
}
