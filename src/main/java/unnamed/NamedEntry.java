package unnamed;

/** A list entry of a channel, keyed by the channel's name. */
public final class NamedEntry {
    public final Channel info;

    public NamedEntry(Channel info) {
        this.info = info;
    }
}
