package unnamed;

/** The JSON reader of {@link Json} under the name its callers give it. */
public final class JsonHolder extends Json {
    public static final JsonHolder DEFAULT = new JsonHolder();

    private JsonHolder() {
    }
}
