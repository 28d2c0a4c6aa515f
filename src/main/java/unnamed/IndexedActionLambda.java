package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a channel list from one of its channels: built with a filter (kind 1) the player's queue
 * becomes that filter's channels from the index (MainViewModel.navigate); built with the home
 * content's state (kind 2) it becomes the home screen's channels from the index. Built with the
 * home's ChannelsByCategory state, kind 4 plays its favourite channels and kind 5 its recent ones
 * from the index.
 */
public final class IndexedActionLambda implements Action {
    public final MainViewModel viewModel;
    public final ChannelFilter filter;
    public final MutableState state;
    public final int index;
    public final byte kind;

    public IndexedActionLambda(MainViewModel viewModel, ChannelFilter filter, int index, byte kind) {
        this.viewModel = viewModel;
        this.filter = filter;
        this.state = null;
        this.index = index;
        this.kind = kind;
    }

    public IndexedActionLambda(MainViewModel viewModel, int index, MutableState state, byte kind) {
        this.viewModel = viewModel;
        this.filter = null;
        this.state = state;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (filter != null) {
            viewModel.navigate(filter, index);
        } else if (kind == 4 || kind == 5) {
            ChannelsByCategory home = (ChannelsByCategory) state.getValue();
            List channels = kind == 4 ? home.favourites : home.recentChannels;
            List<String> ids = new ArrayList<>(channels.size());
            for (Object channel : channels) {
                ids.add(((PlaybackSnapshot) channel).state.id);
            }
            viewModel.setListWindow(index, ids);
        } else {
            List channels = ((HomeContent) state.getValue()).channels;
            List<String> ids = new ArrayList<>(channels.size());
            for (Object channel : channels) {
                ids.add(((ChannelDetail) channel).info.id);
            }
            viewModel.setListWindow(index, ids);
        }
        return kotlin.Unit.INSTANCE;
    }
}
