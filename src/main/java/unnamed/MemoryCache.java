package unnamed;

/**
 * An image loader's memory cache (Coil's RealMemoryCache): a strong LRU part and a weak part,
 * both guarded by {@code lock}.
 */
public final class MemoryCache {
    public final Object lock = new Object();
    public final Strong strongRef;
    public final WeakStore weakStore;

    public MemoryCache(LruStore store, WeakStore weakStore) {
        this.strongRef = new Strong(store);
        this.weakStore = weakStore;
    }

    /** The strong part: its LRU store. */
    public static final class Strong {
        public final LruStore store;

        public Strong(LruStore store) {
            this.store = store;
        }
    }
}
