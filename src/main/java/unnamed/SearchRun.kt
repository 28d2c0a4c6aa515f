package unnamed

import kotlinx.coroutines.CoroutineScope

/** The search page's effect (HomeContentBlock.searchPage): the view model's search for [query] into [results]. */
class SearchRun(
    private val viewModel: MainViewModel,
    private val query: String,
    private val results: MutableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        results.setValue(viewModel.search(query))
    }
}
