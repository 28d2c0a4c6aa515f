package unnamed;

import java.util.HashMap;

/** A map from int keys to values. */
public class IntKeyedMap extends HashMap<Integer, Object> {
    public void set(int key, Object value) {
        put(key, value);
    }
}
