package unnamed;

/**
 * One node of a tree of holders: its owner (the holder above it, or null), the holders under it
 * by key (entries, made on first use) and whether it was removed. A holder asked for again is
 * live again.
 */
public final class ChannelHolder {
    public final Object owner;
    public LongMap entries;
    public boolean removed;

    public ChannelHolder(Object owner) {
        this.owner = owner;
    }
}
