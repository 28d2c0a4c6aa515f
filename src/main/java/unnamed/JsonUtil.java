package unnamed;

/** JSON reading as the Stalker episode reader names it (see JsonParser). */
public final class JsonUtil {
    private JsonUtil() {
    }

    /** The content of a non-null JSON primitive under name, else null. */
    public static String stringOrNull(java.util.Map json, String name) {
        return JsonParser.optString(json, name);
    }
}
