package unnamed;

/** Takes a boolean event and hands it on as a message. */
public interface MessageSink {
    void dispatch(boolean value);
}
