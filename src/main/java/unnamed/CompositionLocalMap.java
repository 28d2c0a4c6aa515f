package unnamed;

import java.util.HashMap;

/**
 * The composition locals in effect at a point of the composition: an unchanging map from local key
 * to value. The composer hands out a LocalValueMap; LocalsMap, Owner2, LocalMap and LocalValueMap
 * are the other names callers give this map.
 */
public class CompositionLocalMap {
    public final HashMap<Object, Object> values;

    public CompositionLocalMap(HashMap<Object, Object> values) {
        this.values = values;
    }

    /** The map with no locals. */
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());

    /** The value provided for key, or null. */
    public Object get(Object key) {
        return values.get(key);
    }

    public boolean containsKey(Object key) {
        return values.containsKey(key);
    }
}
