package unnamed;

/** A loaded-item event sent down a channel; the registry queues it until it is read. */
public final class ChannelEvent {
}
