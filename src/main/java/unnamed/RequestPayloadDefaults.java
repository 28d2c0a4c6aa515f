package unnamed;

/** What RequestBody's companion held: no flags are set by default. */
public final class RequestPayloadDefaults {
    public static final int flags = 0;

    private RequestPayloadDefaults() {
    }
}
