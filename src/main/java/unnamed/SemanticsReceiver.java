package unnamed;

import java.util.LinkedHashMap;

/** Collects a node's semantics: each key set to a value (a later set of a key replaces it). */
public class SemanticsReceiver {
    public final LinkedHashMap<Object, Object> properties = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        properties.put(key, value);
    }
}
