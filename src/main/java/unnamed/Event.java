package unnamed;

/**
 * A lifecycle event as the compiled observers name it (androidx's Lifecycle.Event, same order);
 * ON_ANY only keys handlers that run for every event and is never dispatched itself.
 */
public enum Event {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
