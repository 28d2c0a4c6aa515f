package unnamed;

/** {@link JsonParser}'s readers under the name its callers give them. */
public final class JsonFields extends JsonParser {
    private JsonFields() {
    }
}
