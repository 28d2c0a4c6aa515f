package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The start of a press, launched when a pointer goes down at [position] (packed x/y): emits a
 * [PressStart] to the tracker and keeps it in [state] for the end of the press. The completion and
 * arity arguments are the compiled lambda's and are not used.
 */
class PressStartBlock(
    private val state: MutableState,
    private val position: Long,
    private val tracker: PressTracker,
    completion: Continuation<Unit>?,
    arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = PressStart()
        tracker.emit(press)
        state.value = press
    }
}
