package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The end of a press: the press kept in [state] ends with a [PressEnd] when the pointer was
 * [released], else with a [PressCanceled]; the state is cleared either way. The completion
 * argument is the compiled lambda's and is not used.
 */
class PressEndBlock(
    private val state: MutableState,
    private val released: Boolean,
    private val tracker: PressTracker,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = state.value as PressStart?
        if (press != null) {
            tracker.emit(if (released) PressEnd(press) else PressCanceled(press))
        }
        state.value = null
    }
}
