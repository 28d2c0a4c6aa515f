package unnamed;

/** What a transport retry pass works with: the event store and the clock. */
public final class TransportContext {
    /** Milliseconds of the transport's clock. */
    public interface Clock {
        long now();
    }

    public final EventStore store;
    public final Clock clock;

    public TransportContext(EventStore store, Clock clock) {
        this.store = store;
        this.clock = clock;
    }
}
