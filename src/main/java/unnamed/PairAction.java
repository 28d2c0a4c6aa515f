package unnamed;

/**
 * The click on a programme card of the home's evening row: a programme already started opens its
 * channel in the player; one still to come has its reminder set, or cancelled when set.
 */
public final class PairAction implements Action {
    public final PairKey item;
    public final MainViewModel viewModel;
    public final byte kind;

    public PairAction(PairKey item, MainViewModel viewModel, byte kind) {
        this.item = item;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object get() {
        PlaybackSnapshot snapshot = item.snapshot;
        if (item.programme.start <= System.currentTimeMillis()) {
            viewModel.selectChannel(snapshot.state.id);
        } else {
            viewModel.selectProgramme(snapshot, item.programme);
        }
        return kotlin.Unit.INSTANCE;
    }
}
