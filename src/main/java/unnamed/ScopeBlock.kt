package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Three launched blocks, chosen by [kind]. Kind 0: after the cloud sync replaced a source by one
 * with another id ([ActionHandler] kind 1), the source under its new id starts syncing (when
 * enabled) and the library summary is rebuilt. Kind 2: a source the cloud sync brought that this device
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
) : ComposeFunction2 {
    /** Called as a compiled suspend lambda: runs [run] with [continuation], suspended or done. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        if (kind.toInt() == 0) {
            val store = first as MainViewModel
            val source = store.sourceStore.find(second as String)
            if (source != null && source.enabled) store.startSourceJobs(source)
            store.refreshLibrary(null)
            return
        }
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
