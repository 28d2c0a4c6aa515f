package unnamed;

/** An event sent to each listener (media3 ListenerSet.Event): accept gets the listener. */
public interface ValueConsumer {
    void accept(Object listener);
}
