package unnamed;

import kotlin.Unit;

/** A channel list row's click (kind 2, the only one): plays the list's channels from this row's index on. */
public final class ChannelClickAction implements Action {
    public final MainViewModel viewModel;
    public final ChannelFilter filter;
    public final int index;
    public final byte kind;

    public ChannelClickAction(MainViewModel viewModel, ChannelFilter filter, int index, byte kind) {
        this.viewModel = viewModel;
        this.filter = filter;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object get() {
        viewModel.navigate(filter, index);
        return Unit.INSTANCE;
    }
}
