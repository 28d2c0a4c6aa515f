package unnamed;

/**
 * The programme sheet's replay entries: watch this past programme again (kind 0) or start the
 * running one from its beginning (kind 1); both play the channel's catch-up of the programme,
 * then the sheet's callback runs (it closes it).
 */
public final class ProgrammeAction implements Action {
    private final ValueSupplier callback;
    private final MainViewModel viewModel;
    private final ChannelEntry entry;
    private final Programme programme;
    private final byte kind;

    public ProgrammeAction(ValueSupplier callback, MainViewModel viewModel, ChannelEntry entry, Programme programme, byte kind) {
        this.callback = callback;
        this.viewModel = viewModel;
        this.entry = entry;
        this.programme = programme;
        this.kind = kind;
    }

    @Override
    public Object get() {
        viewModel.startReplay(entry.detail, programme);
        callback.get();
        return kotlin.Unit.INSTANCE;
    }
}
