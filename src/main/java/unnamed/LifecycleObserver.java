package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Observes lifecycle events as LifecycleEvent; added to an androidx Lifecycle, each androidx event
 * is handed on as the LifecycleEvent of the same name.
 */
public interface LifecycleObserver extends androidx.lifecycle.LifecycleEventObserver {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);

    @Override
    default void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
        onStateChanged(source instanceof LifecycleOwner ? (LifecycleOwner) source : source::getLifecycle, LifecycleEvent.valueOf(event.name()));
    }
}
