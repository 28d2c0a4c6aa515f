package unnamed;

/** Takes one event object; the implementer's kind decides what it does with it. */
public interface EventConsumer {
    void accept(Object event);
}
