package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Observes lifecycle events as Event; added to an androidx Lifecycle, each androidx event is handed
 * on as the Event of the same name.
 */
public interface LifecycleEventObserver extends androidx.lifecycle.LifecycleEventObserver {
    void onStateChanged(LifecycleOwner owner, Event event);

    @Override
    default void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
        onStateChanged(source instanceof LifecycleOwner ? (LifecycleOwner) source : source::getLifecycle, Event.valueOf(event.name()));
    }
}
