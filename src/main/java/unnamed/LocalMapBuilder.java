package unnamed;

import java.util.HashMap;

/** Builds a composition-local map from a base map: the base's locals with those put replacing them. */
public final class LocalMapBuilder {
    private final HashMap<Object, Object> values;

    public LocalMapBuilder(CompositionLocalMap base) {
        values = new HashMap<>(base.values);
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    public CompositionLocalMap build() {
        return new CompositionLocalMap(values);
    }
}
