/*
 * Waits delayMs, split as delayMs minus 8 then 8 ms, then cancels the target's timer, if one is
 * set, with a timeout error that carries delayMs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedNotifier(private val delayMs: Long, private val target: PointerEventScope) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs - 8L)
        delay(8L)
        val timer = target.timer
        if (timer != null) {
            val error = AwaitTimeoutError(delayMs)
            timer.cancel(FailureResult(error))
        }
    }
}
