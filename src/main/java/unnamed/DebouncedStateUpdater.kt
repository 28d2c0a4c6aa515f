/*
 * Clears the track state, then waits 1.5 seconds and resolves the selected channel's detail into
 * it. This only happens when an entry with a detail exists and both the state flag and the enabled
 * field are true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DebouncedStateUpdater(
    private val enabled: Boolean,
    private val repository: MainViewModel,
    private val trackState: MutableState,
    private val resultState: MutableState,
    private val enabledState: MutableState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        trackState.value = null
        val value = resultState.value as ChannelEntry?
            ?: return
        val detail = value.detail
        if (detail == null || !(enabledState.value as Boolean) || !enabled) {
            return
        }
        delay(1500L)
        trackState.value = this@DebouncedStateUpdater.repository.resolveUnlessStalker(detail)
    }
}
