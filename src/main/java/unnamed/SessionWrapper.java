package unnamed;

/** Wraps the store session a deferred task opens. */
public final class SessionWrapper {
    public final StoreSession store;

    public SessionWrapper(StoreSession store) {
        this.store = store;
    }
}
