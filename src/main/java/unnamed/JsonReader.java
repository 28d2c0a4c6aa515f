package unnamed;

/** The JSON reader of {@link Json} under the name its callers give it. */
public final class JsonReader extends Json {
    public static final JsonReader DEFAULT = new JsonReader();

    private JsonReader() {
    }
}
