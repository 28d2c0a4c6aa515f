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

    /**
     * The request data of a Google ID credential option; the first commit gives no server client id
     * or nonce, so the bundle starts empty and androidx.credentials adds its own keys.
     */
    public static android.os.Bundle createOptionData() {
        return new android.os.Bundle();
    }

    /**
     * A value as a JSON object: a JSONObject as is, JSON text parsed, a map or a Bundle by its
     * entries. Anything else is refused with IllegalArgumentException.
     */
    public static org.json.JSONObject toJSONObject(Object value, android.content.Context context) {
        try {
            if (value instanceof org.json.JSONObject) {
                return (org.json.JSONObject) value;
            }
            if (value instanceof String) {
                return new org.json.JSONObject((String) value);
            }
            if (value instanceof java.util.Map) {
                return new org.json.JSONObject((java.util.Map) value);
            }
            if (value instanceof android.os.Bundle) {
                android.os.Bundle bundle = (android.os.Bundle) value;
                org.json.JSONObject json = new org.json.JSONObject();
                for (String key : bundle.keySet()) {
                    json.put(key, org.json.JSONObject.wrap(bundle.get(key)));
                }
                return json;
            }
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        throw new IllegalArgumentException("not a JSON object: " + value);
    }
}
