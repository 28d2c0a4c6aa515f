package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The long press on a channel card of the home's rows: kind 0 (the favourites row) takes the
 * channel out of the favourites, kind 1 (the recent row) adds it; a refusal (the plan's favourite
 * limit) is shown as a message.
 */
class SnapshotAction(
    @JvmField val viewModel: MainViewModel,
    @JvmField val snapshot: PlaybackSnapshot,
    @JvmField val kind: Byte,
) : Action {
    override fun get(): Any? {
        viewModel.viewModelScope.launch {
            viewModel.markWatched(snapshot.state.id, kind.toInt() != 0)?.let { viewModel.showMessage(it) }
        }
        return Unit
    }
}
