@file:JvmName("FavouriteToggle")

package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Makes [channel] a favourite, or no longer one; a refusal (the plan's favourite limit) is shown as a message. */
fun toggle(viewModel: MainViewModel, channel: ChannelDetail) {
    viewModel.viewModelScope.launch {
        viewModel.markWatched(channel.info.id, !channel.isFavorite)?.let { viewModel.showMessage(it) }
    }
}
