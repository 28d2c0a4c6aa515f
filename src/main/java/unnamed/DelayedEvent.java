package unnamed;

/** The time (ms on the transport clock) before which an event's backend is not called again. */
public final class DelayedEvent {
    public final long time;
    public final TransportEvent event;

    public DelayedEvent(long time, TransportEvent event) {
        this.time = time;
        this.event = event;
    }
}
