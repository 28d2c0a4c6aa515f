package unnamed;

/** The event a channel sends when it is closing; close() marks it closed. */
public final class ChannelClosing {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
