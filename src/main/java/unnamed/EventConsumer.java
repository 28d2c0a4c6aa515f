package unnamed;

/** A ValueConsumer of events, as the audio callbacks name it. */
public interface EventConsumer extends ValueConsumer {
}
