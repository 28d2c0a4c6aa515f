package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body the hover loop launches when a mouse pointer enters, as a compiled
 * (scope, continuation) function: it starts the tracker's hover. The compiled call passes a null
 * completion and its kind tag, which picks this body.
 */
class HoverBlock(private val tracker: HoverTracker, completion: Any?, kind: Byte) : TwoArgFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        @Suppress("UNCHECKED_CAST")
        (suspend { tracker.enter() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}
