package unnamed;

/** A frame sent down a channel; it holds its data until the registry releases it. */
public final class ChannelFrame {
    public boolean released;
}
