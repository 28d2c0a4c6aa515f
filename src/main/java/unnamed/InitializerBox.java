package unnamed;

/**
 * The transport's work initializer (Firebase's WorkInitializer): schedules an upload for every
 * context with stored events in store; as a provider it gives itself, one for the transport.
 */
public final class InitializerBox implements ValueSupplier {
    public final EventStore store;
    public final UploadScheduler scheduler;

    /** A work initializer for a transport that keeps no event store (none to schedule from). */
    public InitializerBox() {
        this(null, null);
    }

    public InitializerBox(EventStore store, UploadScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    @Override
    public Object get() {
        return this;
    }
}
