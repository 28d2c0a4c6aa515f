package unnamed;

/**
 * A channel's entry in its options sheet or programme sheet. Watching (the sheets' watch, live and
 * now entries; kinds 0 to 2) records the channel as recent and opens it in the player;
 * the favourite entry (kind 3) adds or removes the channel from the favourites, with the view
 * model's message when the favourites are full. Then the sheet's callback runs (it closes it).
 */
public final class ChannelAction implements Action {
    private final ValueSupplier callback;
    private final MainViewModel viewModel;
    private final ChannelEntry entry;
    private final byte kind;

    /** The options sheet's "Watch". */
    public ChannelAction(Action onClose, MainViewModel viewModel, ChannelEntry entry) {
        this(onClose, viewModel, entry, (byte) 0);
    }

    /** The options sheet's favourite entry. */
    public ChannelAction(MainViewModel viewModel, ChannelEntry entry, Action onClose) {
        this(onClose, viewModel, entry, (byte) 3);
    }

    public ChannelAction(ValueSupplier callback, MainViewModel viewModel, ChannelEntry entry, byte kind) {
        this.callback = callback;
        this.viewModel = viewModel;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 3) {
            viewModel.renameProfileAsync(entry.channel.id, null, !entry.favorite);
        } else {
            viewModel.saveRecent(entry.detail);
            viewModel.setSearchQuery(entry.channel.id);
        }
        callback.get();
        return kotlin.Unit.INSTANCE;
    }
}
