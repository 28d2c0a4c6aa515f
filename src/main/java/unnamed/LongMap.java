package unnamed;

import java.util.HashMap;

/** A map from packed long keys (BoundKey) to values. */
public final class LongMap {
    private final HashMap<Long, Object> values = new HashMap<>();

    public Object get(BoundKey key) {
        return values.get(key.value);
    }

    public void put(BoundKey key, Object value) {
        values.put(key.value, value);
    }
}
