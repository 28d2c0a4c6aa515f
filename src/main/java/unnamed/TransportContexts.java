package unnamed;

/** Starts transport destinations (TransportEvent) at the default priority. */
public final class TransportContexts {
    private TransportContexts() {
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
