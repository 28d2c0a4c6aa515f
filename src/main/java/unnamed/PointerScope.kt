package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * AwaitPointerEventScope as compiled gesture loops call it: awaitEvent takes the calling frame as
 * its continuation and answers the event, or COROUTINE_SUSPENDED when the frame is resumed with it
 * later.
 */
interface PointerScope : AwaitPointerEventScope {
    fun awaitEvent(pass: PointerPass, continuation: ResumeHandle): Any? =
        (suspend { awaitPointerEvent(pass) }).startCoroutineUninterceptedOrReturn(continuation)
}
