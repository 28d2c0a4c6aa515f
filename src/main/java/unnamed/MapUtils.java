package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/** kotlin's getValue and toMap. */
public final class MapUtils {
    private MapUtils() {
    }

    /** The value of a key that must be in the map (a missing key throws). */
    public static Object getOrFail(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** A map of the pairs in order; a later pair with the same key wins. */
    public static Map toMap(List pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
