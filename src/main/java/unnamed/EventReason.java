package unnamed;

/** Why queued transport events were dropped. */
public enum EventReason {
    MAX_RETRIES_REACHED
}
