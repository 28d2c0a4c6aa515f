package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Something a coroutine waits for: await suspends until it is done. Compiled frames call it as
 * awaitCompletion(frame), which returns the suspension marker when it has to wait.
 */
interface SuspendSource {
    suspend fun await()

    fun awaitCompletion(continuation: Continuation<Any?>): Any? =
        (suspend { await() }).startCoroutineUninterceptedOrReturn(continuation)
}
