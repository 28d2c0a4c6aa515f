package unnamed;

/** Builds request bodies: puts a string as a JSON string under a key. */
public final class JsonBuilders extends JsonParser {
    private JsonBuilders() {
    }
}
