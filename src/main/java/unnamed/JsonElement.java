package unnamed;

/**
 * A value of a parsed JSON tree: a {@link JsonObject}, a {@link JsonArray}, a {@link JsonPrimitive}
 * or {@link JsonNull}. {@code toString()} gives the value as JSON text.
 */
public interface JsonElement extends JsonNode {
}
