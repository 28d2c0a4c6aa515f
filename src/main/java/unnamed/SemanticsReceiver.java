package unnamed;

import java.util.LinkedHashMap;

/** Collects a node's semantics: each key set to a value (a later set of a key replaces it). */
public class SemanticsReceiver {
    public final LinkedHashMap<Object, Object> properties = new LinkedHashMap<>();
    /** {@link #properties} under the name an action dispatch reads it by. */
    public final LinkedHashMap<Object, Object> props = properties;

    public void set(Object key, Object value) {
        properties.put(key, value);
    }

    /** The value set for key; a key that was not set is an error. */
    public Object require(Object key) {
        if (!properties.containsKey(key)) {
            throw new IllegalStateException("Key not present: " + key);
        }
        return properties.get(key);
    }
}
