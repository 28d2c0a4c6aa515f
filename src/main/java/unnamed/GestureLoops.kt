package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.isActive

/**
 * Compose's awaitEachGesture as compiled pointer handlers call it: [forEach] runs the gesture
 * block (a suspend block of the pointer scope, called as block.j(scope, continuation)) again and
 * again while the handler lives, each time once every pointer is up. A block cancelled while the
 * handler still lives ends only its own gesture.
 */
object GestureLoops {
    @JvmStatic
    suspend fun forEach(scope: PointerScope, block: zb1) {
        val context = coroutineContext
        while (context.isActive) {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.j(scope, c) }
                awaitAllPointersUp(scope)
            } catch (e: kotlinx.coroutines.CancellationException) {
                if (context.isActive) awaitAllPointersUp(scope) else throw e
            }
        }
    }

    /** Returns at once when no pointer is down, else after the event that lifts the last one. */
    private suspend fun awaitAllPointersUp(scope: PointerScope) {
        if (scope is PointerEventScope && !scope.anyPressed) return
        do {
            val event = scope.awaitPointerEvent(PointerEventPass.Final)
        } while (event.changes.any { it.pressed })
    }
}
