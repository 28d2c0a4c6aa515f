package unnamed;

import java.util.Map;

/**
 * Reads values out of a JSON tree: casts that fail with IllegalArgumentException when the value
 * is of another kind, number readers over a primitive's content, and primitive builders.
 */
public class JsonParser {
    protected JsonParser() {
    }

    private static IllegalArgumentException notA(Object element, String kind) {
        String name = element == null ? "null" : element.getClass().getSimpleName();
        return new IllegalArgumentException("Element " + name + " is not a " + kind);
    }

    public static JsonObject asObject(JsonElement element) {
        if (element instanceof JsonObject) {
            return (JsonObject) element;
        }
        throw notA(element, "JsonObject");
    }

    public static JsonObject parse(JsonElement element) {
        return asObject(element);
    }

    public static JsonObject parseResult(JsonElement element) {
        return asObject(element);
    }

    public static JsonMap toObject(JsonElement element) {
        if (element instanceof JsonMap) {
            return (JsonMap) element;
        }
        if (element instanceof JsonObject) {
            return new JsonMap(((JsonObject) element).content);
        }
        throw notA(element, "JsonObject");
    }

    public static JsonArray asArray(JsonElement element) {
        if (element instanceof JsonArray) {
            return (JsonArray) element;
        }
        throw notA(element, "JsonArray");
    }

    public static JsonPrimitive asPrimitive(JsonElement element) {
        if (element instanceof JsonPrimitive) {
            return (JsonPrimitive) element;
        }
        throw notA(element, "JsonPrimitive");
    }

    public static JsonPrimitive convert(JsonElement element) {
        return asPrimitive(element);
    }

    public static JsonPrimitive toPrimitive(JsonNode element) {
        return asPrimitive((JsonElement) element);
    }

    /** true or false for those literals (any case), else null. */
    public static Boolean booleanOrNull(JsonPrimitive primitive) {
        String text = primitive.content;
        if (text.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        return text.equalsIgnoreCase("false") ? Boolean.FALSE : null;
    }

    public static Integer intOrNull(JsonPrimitive primitive) {
        try {
            return Integer.valueOf(primitive.content);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The element as a scalar; IllegalArgumentException when it is an object or an array. */
    public static JsonScalar asScalar(JsonElement element) {
        if (element instanceof JsonScalar) {
            return (JsonScalar) element;
        }
        throw notA(element, "JsonPrimitive");
    }

    /** The scalar's content as a long; JsonValueException when it is not one. */
    public static long asLongValue(JsonScalar scalar) {
        try {
            return Long.parseLong(scalar.content());
        } catch (NumberFormatException e) {
            throw new JsonValueException("Failed to parse literal '" + scalar.content() + "' as a long value");
        }
    }

    /** The content as a long; NumberFormatException when it is not one. */
    public static long asLong(JsonPrimitive primitive) {
        return Long.parseLong(primitive.content);
    }

    public static JsonPrimitive primitive(String value) {
        return value == null ? JsonNull.INSTANCE : new JsonPrimitive(value, true);
    }

    public static JsonPrimitive primitive(long value) {
        return new JsonPrimitive(String.valueOf(value), false);
    }

    public static JsonPrimitive primitiveOf(String value) {
        return primitive(value);
    }

    public static JsonPrimitive toJsonPrimitive(String value) {
        return primitive(value);
    }

    public static JsonPrimitive ofString(String value) {
        return primitive(value);
    }

    public static JsonPrimitive ofNumber(int value) {
        return primitive((long) value);
    }

    public static JsonPrimitive toJson(long value) {
        return primitive(value);
    }

    /** The content of a non-null primitive under name, else null. */
    public static String optString(Map json, String name) {
        Object value = json.get(name);
        return value instanceof JsonPrimitive ? ((JsonPrimitive) value).contentOrNull() : null;
    }

    public static String getString(Map json, String name) {
        return optString(json, name);
    }

    /** The value under name as a whole number (numbers are often sent as strings), else null. */
    public static Integer getInt(Map json, String name) {
        String text = optString(json, name);
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Long getLong(Map json, String name) {
        String text = optString(json, name);
        if (text == null) {
            return null;
        }
        try {
            return Long.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Puts value as a JSON string (null as JSON null) under key; returns the value it replaced. */
    public static JsonElement put(String value, Map map, String key) {
        return (JsonElement) map.put(key, primitive(value));
    }
}
