package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The player's gesture indicator effect (a LaunchedEffect keyed on the indicator's value): the
 * brightness or volume level a swipe set stays on screen for [HIDE_AFTER_MS], then [indicator]
 * goes back to null; a new value restarts the wait. [kind] is the compiled variant.
 */
class GestureValueEffect(
    @JvmField val kind: Byte,
    continuation: Continuation<*>?,
    @JvmField val indicator: MutableState,
) : ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        val hide: suspend () -> Unit = {
            delay(HIDE_AFTER_MS)
            indicator.setValue(null)
        }
        @Suppress("UNCHECKED_CAST")
        return hide.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    companion object {
        const val HIDE_AFTER_MS = 1500L
    }
}
