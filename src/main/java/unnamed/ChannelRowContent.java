package unnamed;

/** A channel list row (RailComponents.nowPlayingContent) as the channel list names it: click plays, long press is the second action. */
public final class ChannelRowContent {
    private ChannelRowContent() {
    }

    public static void render(ChannelDetail channel, ValueSupplier onClick, ValueSupplier onLongClick, Scope3 composer, int changed) {
        RailComponents.nowPlayingContent(channel, onClick, onLongClick, composer, changed);
    }
}
