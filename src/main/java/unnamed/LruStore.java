package unnamed;

import android.util.LruCache;

/**
 * The strong part of an image memory cache: entries kept by recent use up to a maximum size
 * (android's LruCache, each entry counting one unless sizeOf says otherwise).
 */
public class LruStore extends LruCache<Object, Object> {
    public LruStore(int maxSize) {
        super(maxSize);
    }

    public long currentSize() {
        return size();
    }

    /** Evicts the least recently used entries until the size is at most maxSize; -1 evicts all. */
    public void trimTo(long maxSize) {
        trimToSize((int) Math.max(-1L, Math.min(maxSize, Integer.MAX_VALUE)));
    }
}
