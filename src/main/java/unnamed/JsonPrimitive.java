package unnamed;

/**
 * A JSON string, number, boolean or null. {@code content} is the text as written (strings
 * unescaped, numbers and booleans as their literal), so {@code true} reads as "true".
 */
public class JsonPrimitive implements JsonElement, JsonScalar {
    public final String content;
    public final boolean isString;

    public JsonPrimitive(String content, boolean isString) {
        this.content = content;
        this.isString = isString;
    }

    public final String getContent() {
        return content;
    }

    public final String content() {
        return content;
    }

    public final String asString() {
        return content;
    }

    public final String getAsString() {
        return content;
    }

    public final String value() {
        return content;
    }

    /** The content, or null for JSON null. */
    public final String contentOrNull() {
        return this instanceof JsonNull ? null : content;
    }

    @Override
    public String toString() {
        return isString ? Json.quote(content) : content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonPrimitive && isString == ((JsonPrimitive) other).isString
                && content.equals(((JsonPrimitive) other).content);
    }

    @Override
    public int hashCode() {
        return content.hashCode() * 31 + (isString ? 1 : 0);
    }
}
