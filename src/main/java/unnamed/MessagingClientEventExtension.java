package unnamed;

/** Wraps the messaging client event that is logged. */
public final class MessagingClientEventExtension {
    public final Object event;

    public MessagingClientEventExtension(Object event) {
        this.event = event;
    }
}
