package unnamed;

/** How soon an event should be uploaded (Firebase's Priority); events are sent at DEFAULT. */
public enum EventPriority {
    DEFAULT
}
