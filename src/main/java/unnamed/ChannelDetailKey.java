package unnamed;

/** The key of the channel detail a detail holder renders. */
public final class ChannelDetailKey {
}
