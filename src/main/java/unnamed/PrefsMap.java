/*
 * Wraps the given map without copying it, so set changes that same map, and asMap exposes it
 * through a read-only view.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * DataStore preferences (MutablePreferences): values by PrefKey. A frozen map refuses writes;
 * a set value is stored as an unmodifiable copy.
 */
public final class PrefsMap implements MutablePrefs {
    public final Map map;
    public final boolean frozen;

    public PrefsMap(Map map, boolean frozen) {
        this.map = map;
        this.frozen = frozen;
    }

    @Override
    public Map asMap() {
        return Collections.unmodifiableMap(map);
    }

    @Override
    public void set(PrefKey key, Object value) {
        // Frozen is checked first, so even removing a key fails on a frozen map.
        if (frozen) {
            throw new IllegalStateException("Do not mutate preferences once returned to DataStore.");
        }
        // A null value removes the key instead of storing null.
        if (value == null) {
            map.remove(key);
        } else if (value instanceof Set) {
            // Copying into a LinkedHashSet keeps the set's iteration order and detaches it from
            // later changes to the caller's set.
            map.put(key, Collections.unmodifiableSet(new LinkedHashSet((Set) value)));
        } else {
            map.put(key, value);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Only the maps are compared, so a frozen and an unfrozen map with the same entries are
        // equal.
        return other instanceof PrefsMap && map.equals(((PrefsMap) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
