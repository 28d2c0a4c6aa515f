package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer of an effect: each event is kept in the holder (the last one seen) and
 * handed to onEvent. kind is the compiled variant.
 */
public final class ObserverLambda implements LifecycleEventObserver {
    public final LifecycleTarget target;
    public final ObjectHolder lastEvent;
    public final ComposeFunction onEvent;
    public final byte kind;

    public ObserverLambda(LifecycleTarget target, ObjectHolder lastEvent, ComposeFunction onEvent, byte kind) {
        this.target = target;
        this.lastEvent = lastEvent;
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        lastEvent.value = event;
        onEvent.invoke(event);
    }
}
