@file:JvmName("FavouriteToggle")

package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Makes [channel] a favourite, or no longer one; a refusal (the plan's favourite limit) is shown as a message. */
fun toggle(viewModel: MainViewModel, channel: ChannelDetail) {
    viewModel.viewModelScope.launch {
        viewModel.markWatched(channel.info.id, !channel.isFavorite)?.let { viewModel.showMessage(it) }
    }
}

/** Puts the item [id] on the user's list (the favourites) in [scope]; a refusal (the plan's limit) is shown as a message. */
fun addToList(scope: CoroutineScope, viewModel: MainViewModel, id: String) {
    scope.launch {
        viewModel.markWatched(id, true)?.let { viewModel.showMessage(it) }
    }
}
