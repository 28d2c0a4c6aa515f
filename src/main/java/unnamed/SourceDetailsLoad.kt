package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The settings page's effect (AccountSettings): the technical card's [SourceDetails] (SettingsContent kind 1) into
 * [details], read from the library for its only enabled source (its kind, when its channels were loaded, its
 * channels, and [ChannelRepository.guideCoverage]'s listed channels with a guide and all listed ones); null with none
 * or several, as the library's summary names one source alone.
 */
class SourceDetailsLoad(
    private val viewModel: MainViewModel,
    private val details: MutableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = viewModel.sources.enabled().singleOrNull()
        val repository = viewModel.repository
        details.setValue(source?.let {
            val (guide, visible) = repository.guideCoverage()
            SourceDetails(SourceKinds.label(it.credentials), repository.sourceLastSync(it.id), repository.sourceChannelCount(it.id), guide, visible)
        })
    }
}
