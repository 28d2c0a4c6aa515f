package unnamed;

/** A catalog screen's owner of its item loader, whose fetchItems fills a section's items. */
public final class ChannelOwner {
    public final ComposeHelpers2 loader;

    public ChannelOwner(ComposeHelpers2 loader) {
        this.loader = loader;
    }
}
