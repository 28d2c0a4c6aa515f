package unnamed;

/** One observer of state changes: the values that changed since it was last told, and what it calls with each. */
public final class ObserverEntry {
    public final HashedSet changedValues = new HashedSet();
    public final ComposeFunction callback;

    public ObserverEntry(ComposeFunction callback) {
        this.callback = callback;
    }
}
