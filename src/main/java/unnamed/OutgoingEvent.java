package unnamed;

/** An event the messaging client logs (Firebase's Event): its payload. */
public final class OutgoingEvent {
    public final Object payload;

    public OutgoingEvent(Object payload) {
        this.payload = payload;
    }
}
