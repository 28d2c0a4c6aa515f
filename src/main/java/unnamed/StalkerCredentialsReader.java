package unnamed;

/** The JSON reader of {@link Json} under the name its callers give it. */
public final class StalkerCredentialsReader extends Json {
    public static final StalkerCredentialsReader DEFAULT = new StalkerCredentialsReader();

    private StalkerCredentialsReader() {
    }
}
