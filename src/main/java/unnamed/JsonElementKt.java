package unnamed;

/** The kotlinx-style readers of a JSON value: jsonObject, jsonArray, jsonPrimitive. */
public final class JsonElementKt extends JsonParser {
    private JsonElementKt() {
    }

    public static JsonObject getJsonObject(JsonElement element) {
        return asObject(element);
    }

    public static JsonArray getJsonArray(JsonElement element) {
        return asArray(element);
    }

    public static JsonPrimitive getJsonPrimitive(JsonElement element) {
        return asPrimitive(element);
    }

    /** A string primitive, or JsonNull for null. */
    public static JsonPrimitive JsonPrimitive(String value) {
        return primitive(value);
    }
}
