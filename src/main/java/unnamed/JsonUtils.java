package unnamed;

/** {@link JsonParser}'s readers under the name its callers give them. */
public final class JsonUtils extends JsonParser {
    private JsonUtils() {
    }
}
