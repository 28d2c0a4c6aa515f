/*
 * Handles a press: it launches a start block with the press position, suspends until release, then
 * launches an end block with the release result, all in the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaybackStateHandler(
    private val scope: CoroutineScope,
    private val state: MutableState,
    private val repository: PressTracker
) : suspend (ReleaseAwaiter, PointerPosition) -> Unit {

    override suspend fun invoke(press: ReleaseAwaiter, position: PointerPosition) {
        scope.launch(block = PressStartBlock(state, position.value, repository, null, 2))
        val released = press.awaitRelease()
        scope.launch(block = PressEndBlock(state, released, repository, null))
    }
}
