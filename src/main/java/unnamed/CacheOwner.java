package unnamed;

/** An image loader as its memory callbacks see it: its options (config) and its memory cache, if any. */
public class CacheOwner {
    public final OwnerConfig config;
    public final MemoryCache cache;

    public CacheOwner(OwnerConfig config, MemoryCache cache) {
        this.config = config;
        this.cache = cache;
    }

    public MemoryCache memoryCache() {
        return cache;
    }
}
