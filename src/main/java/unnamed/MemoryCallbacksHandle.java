package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Ties an image loader to the system memory callbacks: registers a MemoryTrimCallback with the
 * application context while the weakly held owner lives; release unregisters it once, after which
 * the callbacks do nothing more.
 */
public final class MemoryCallbacksHandle {
    public final Context context;
    public final WeakReference<CacheOwner> ownerRef;
    public final ReleaseListener listener;
    public final MemoryTrimCallback callbacks;
    public boolean released;

    public MemoryCallbacksHandle(Context context, CacheOwner owner, ReleaseListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.ownerRef = new WeakReference<>(owner);
        this.listener = listener;
        this.callbacks = new MemoryTrimCallback(this);
        this.context.registerComponentCallbacks(callbacks);
    }

    public synchronized void release() {
        if (released) {
            return;
        }
        released = true;
        context.unregisterComponentCallbacks(callbacks);
    }
}
