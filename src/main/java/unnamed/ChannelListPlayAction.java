package unnamed;

import java.util.List;

/** Plays a list of channels from one of them: the player's queue becomes the ids, starting at index. */
public final class ChannelListPlayAction implements Action {
    public final MainViewModel viewModel;
    public final List<String> ids;
    public final int index;

    public ChannelListPlayAction(MainViewModel viewModel, List<String> ids, int index) {
        this.viewModel = viewModel;
        this.ids = ids;
        this.index = index;
    }

    @Override
    public Object get() {
        viewModel.setListWindow(index, ids);
        return kotlin.Unit.INSTANCE;
    }
}
