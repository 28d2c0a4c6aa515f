package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Two launched blocks, chosen by [kind]. Kind 2: a source the cloud sync brought that this device
 * does not have yet ([ActionHandler] kind 0) is added under its remote id (refused silently when
 * the same credentials are already here), after the category settings that came with it, when
 * any, are stored. Kind 4: the player screen's focus effect; once neither the channel list nor
 * the track panel is open, focus goes back to the player. The fourth argument is the compiled
 * lambda's and is not used.
 */
class ScopeBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 4) {
            val channelListOpen = second as ReadOnlyState
            val trackPanelOpen = third as ReadOnlyState
            if (channelListOpen.value != true && trackPanelOpen.value != true) {
                FocusRequesterTarget.hasFocusedChild(first as FocusRequesterTarget)
            }
            return
        }
        val store = first as MainViewModel
        val source = second as SourceEntry
        val settings = third as String?
        if (settings != null) {
            withContext(Dispatchers.IO) { store.repository.sources.applyRemoteSettings(settings) }
        }
        store.addSource(source.name, source.credentials, source.id)
    }
}
