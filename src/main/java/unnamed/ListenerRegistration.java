/*
 * Ties a listener to its registry and the executor used for it; the listener is held only through
 * a WeakReference, so this registration alone does not keep it reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class ListenerRegistration {
    public final WeakReference listenerRef;
    public final ListenerRegistry registry;
    public final Executor executor;

    public ListenerRegistration(ListenerRegistry listenerRegistry, RegisteredListener listener, Executor executor) {
        this.registry = listenerRegistry;
        this.listenerRef = new WeakReference(listener);
        this.executor = executor;
    }
}
