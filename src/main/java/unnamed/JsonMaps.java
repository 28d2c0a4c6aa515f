package unnamed;

import java.util.Map;

/** Builds request bodies: putString puts a string as a JSON string under a key. */
public final class JsonMaps {
    private JsonMaps() {
    }

    public static JsonElement putString(String value, Map map, String key) {
        return JsonParser.put(value, map, key);
    }
}
