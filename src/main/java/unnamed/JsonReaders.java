package unnamed;

/** {@link JsonParser}'s readers under the name its callers give them. */
public final class JsonReaders extends JsonParser {
    private JsonReaders() {
    }
}
