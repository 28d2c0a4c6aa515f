package unnamed;

/** One interval of lazy-list items: its key of an index (or null) and its item content. */
public final class ChannelRoute {
    public final ChannelCallback key;
    public final ChannelVisitor item;

    public ChannelRoute(ChannelCallback key, ChannelVisitor item) {
        this.key = key;
        this.item = item;
    }
}
