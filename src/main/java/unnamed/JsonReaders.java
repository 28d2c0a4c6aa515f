package unnamed;

/** {@link JsonParser}'s readers under the name its callers give them. */
public final class JsonReaders extends JsonParser {
    private JsonReaders() {
    }

    public static User parseUser(java.util.Map json) {
        return JsonExtensions.parseUser(json);
    }
}
