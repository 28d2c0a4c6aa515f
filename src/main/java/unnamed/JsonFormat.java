package unnamed;

/** The JSON reader of {@link Json} under the name its callers give it. */
public final class JsonFormat extends Json {
    public static final JsonFormat DEFAULT = new JsonFormat();

    private JsonFormat() {
    }
}
