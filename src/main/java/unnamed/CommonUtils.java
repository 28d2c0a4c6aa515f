package unnamed;

import java.util.LinkedHashMap;

/** String and JSON-building helpers under one compiled name. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** Puts value under key as a JSON string (JSON null when value is null). */
    public static void putString(String value, LinkedHashMap map, String key) {
        map.put(key, JsonParser.primitiveOf(value));
    }
}
