/*
 * Adapts several observer shapes to a single lifecycle event callback, with the shape chosen by
 * kind. Kind 0 forwards each event to the matching DefaultLifecycleObserver method and then to an
 * optional second event observer. Kind 1 waits for ON_START, unregisters itself and starts a
 * recomposer. Kind 2 sets callbacks active on start, inactive on stop, and releases them on
 * destroy. Any other kind invokes handlers taken from a per-class ClassInfo.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    /**
     * The target's type depends on kind: a DefaultLifecycleObserver, a LifecycleRegistry, a
     * LifecycleCallbacks or a LifecycleObserver.
     */
    public final Object observer;
    public final byte kind;
    /**
     * The second value is also typed by kind: an optional LifecycleEventObserver, an
     * AutoRecomposer, the registry to leave on destroy, or a ClassInfo.
     */
    public final Object adapterState;

    /**
     * Builds kind 2; the registry is kept so the adapter can remove itself on ON_DESTROY.
     */
    public LifecycleObserverAdapter(LifecycleCallbacks lifecycleCallbacks, RunnableHolder runnableHolder, LifecycleRegistry registry) {
        this.kind = 2;
        this.observer = lifecycleCallbacks;
        this.adapterState = registry;
    }

    public LifecycleObserverAdapter(Object observer, Object adapterState, byte kind) {
        this.kind = kind;
        this.observer = observer;
        this.adapterState = adapterState;
    }

    public LifecycleObserverAdapter(LifecycleObserver lifecycleObserver) {
        this.kind = 3;
        this.observer = lifecycleObserver;
        ObserverRegistry registry = ObserverRegistry.INSTANCE;
        Class<? extends Object> clazz = lifecycleObserver.getClass();
        // Handler info is looked up per observer class and built only when the cache has no entry.
        ClassInfo info = (ClassInfo) registry.cache.get(clazz);
        this.adapterState = (info != null) ? info : registry.createInfo(clazz, null);
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Event event) {
        switch (kind) {
            case 1: {
                // Acts once: the adapter removes itself from the registry first, so later ON_START
                // events no longer reach it, and only then starts the recomposer.
                if (event == Event.ON_START) {
                    LifecycleRegistry registry = (LifecycleRegistry) observer;
                    registry.removeObserver(this);
                    AutoRecomposer recomposer = (AutoRecomposer) adapterState;
                    recomposer.start();
                }
                return;
            }
            case 2: {
                LifecycleCallbacks repeatingCallbacks = (LifecycleCallbacks) observer;
                switch (event) {
                    case ON_START:
                        repeatingCallbacks.setActive(true);
                        break;

                    case ON_STOP:
                        repeatingCallbacks.setActive(false);
                        break;

                    // Releases the callbacks before unregistering the adapter.
                    case ON_DESTROY:
                        repeatingCallbacks.release();
                        ((LifecycleRegistry) this.adapterState).removeObserver(this);
                        break;

                    default:
                        break;
                }
                return;
            }
            default: {
                // Reflective observer: dispatch to the handlers for this event and for ON_ANY.
                ClassInfo classInfo = (ClassInfo) adapterState;
                LifecycleObserver observer = (LifecycleObserver) this.observer;
                HashMap handlers = classInfo.handlers;
                // Handlers for the specific event run before the ON_ANY handlers.
                ClassInfo.invokeCallbacks((List) handlers.get(event), lifecycleOwner, event, observer);
                ClassInfo.invokeCallbacks((List) handlers.get(Event.ON_ANY), lifecycleOwner, event, observer);
                return;
            }
            case 0: {
                DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) observer;
                switch (event) {
                    case ON_CREATE:
                        defaultLifecycleObserver.onCreate(lifecycleOwner);
                        break;
                    case ON_START:
                        defaultLifecycleObserver.onStart(lifecycleOwner);
                        break;
                    case ON_RESUME:
                        defaultLifecycleObserver.onResume(lifecycleOwner);
                        break;
                    case ON_PAUSE:
                        defaultLifecycleObserver.onPause(lifecycleOwner);
                        break;
                    case ON_STOP:
                        defaultLifecycleObserver.onStop(lifecycleOwner);
                        break;
                    case ON_DESTROY:
                        defaultLifecycleObserver.onDestroy(lifecycleOwner);
                        break;
                    case ON_ANY:
                        // ON_ANY is treated as invalid input here: Diagnostics.fail is called and
                        // nothing is forwarded to the second observer.
                        Diagnostics.fail("ON_ANY must not been send by anybody");
                        return;
                    default:
                        ComposeTrace.unexpectedEvent();
                        return;
                }
                // Forwarding happens only after the specific callback has run, and only when a
                // second observer was given.
                LifecycleEventObserver lifecycleEventObserver = (LifecycleEventObserver) adapterState;
                if (lifecycleEventObserver != null) {
                    lifecycleEventObserver.onStateChanged(lifecycleOwner, event);
                }
                return;
            }
        }
    }
}
