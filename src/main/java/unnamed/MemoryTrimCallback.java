package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

/**
 * Trims the owner's memory cache on system memory pressure and releases the handle once the weakly
 * held owner has been collected.
 */
public final class MemoryTrimCallback implements ComponentCallbacks2 {
    public final ComponentHandle cacheHolder;

    public MemoryTrimCallback(ComponentHandle cacheHolder) {
        this.cacheHolder = cacheHolder;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        ComponentHandle componentHandle = this.cacheHolder;
        synchronized (componentHandle) {
            // The owner is weakly held, so a collected owner means this callback has nothing left
            // to serve and releases the handle.
            if (((CacheOwner) ((WeakReference) componentHandle.ownerRef).get()) == null) {
                componentHandle.release();
            }
        }
    }

    @Override
    public final void onLowMemory() {
        // Low memory is handled the same as trim level 80, which takes the full-clear branch
        // below.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        ComponentHandle componentHandle = this.cacheHolder;
        synchronized (componentHandle) {
            CacheOwner owner = (CacheOwner) ((WeakReference) componentHandle.ownerRef).get();
            if (owner == null) {
                componentHandle.release();
                return;
            }
            OwnerConfig config = owner.config;
            // Levels of 40 and above empty the strong store entirely and drop every weak entry; 20
            // to 39 hand the config handle to the listener; 10 to 19 halve the cache; below 10
            // does nothing.
            if (level >= 40) {
                MemoryCache cache = owner.memoryCache();
                if (cache != null) {
                    synchronized (cache.lock) {
                        ((LruStore) cache.strongRef.store).trimTo(-1L);
                        WeakStore weakStore = cache.weakStore;
                        // The weak store's operation count is reset along with its entries so it
                        // restarts from an empty state.
                        weakStore.opCount = 0;
                        ((LinkedHashMap) weakStore.entries).clear();
                    }
                }
            } else if (level >= 20) {
                ((ReleaseListener) componentHandle.listener).onRelease(config.handle);
            } else if (level >= 10) {
                MemoryCache cache = owner.memoryCache();
                if (cache != null) {
                    long size;
                    synchronized (cache.lock) {
                        size = ((LruStore) cache.strongRef.store).currentSize();
                    }
                    // Halving by integer division, so a size of 7 trims to 3 and a size of 1 trims
                    // to 0.
                    long target = size / 2;
                    // The size is read and the trim applied under separate lock holds, so entries
                    // added in between may be trimmed as well.
                    synchronized (cache.lock) {
                        ((LruStore) cache.strongRef.store).trimTo(target);
                    }
                }
            }
        }
    }
}
