/*
 * Handles one press gesture: it waits for the first down on the Initial pass and ignores pointers
 * other than touch or stylus. If PointerPassBlock has not finished within the view configuration's
 * long-press timeout, it launches PressStateBlock undispatched in the given scope with a local
 * pressed flow, then waits for release and consumes the up event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class StateFlowCollectorJob(
    private val scope: CoroutineScope,
    private val target: PressTarget
) : suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(pointerScope: AwaitPointerEventScope) {
        val pressed = MutableStateFlow(false)
        val longPressTimeout = pointerScope.viewConfiguration.longPressTimeoutMillis
        val pass = PointerEventPass.Initial
        val down = pointerScope.awaitFirstDown(pass = pass)
        // Only touch and stylus presses are tracked.
        if (down.type != PointerType.Touch && down.type != PointerType.Stylus) {
            return
        }
        try {
            try {
                pointerScope.withTimeout(longPressTimeout, PointerPassBlock(0, null, pass))
            } catch (e: PointerEventTimeoutCancellationException) {
                // The press outlived the timeout: start the long-press work and wait for release.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = PressStateBlock(pressed, target, null, 1))
                pointerScope.waitForUpOrCancellation(pass)?.consume()
            }
        } finally {
            // Runs on every exit after a tracked down, including cancellation, so the pressed flow
            // handed to PressStateBlock ends false.
            pressed.value = false
        }
    }
}
