package unnamed

import kotlinx.coroutines.CoroutineScope

/** The categories page's effect (AccountSettings): the [kind] groups ([ChannelRepository.groups]) into [groups]. */
class CategoryGroupsLoad(
    private val viewModel: MainViewModel,
    private val kind: String,
    private val groups: MutableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        groups.setValue(viewModel.repository.groups(kind))
    }
}
