package unnamed;

/** Receives the events a channel records against it (frames and closing events). */
public final class ChannelSink {
    public final java.util.ArrayList<Object> events = new java.util.ArrayList<>();
}
