@file:OptIn(InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.recoverResult

/**
 * kotlinx's DispatchedCoroutine: a ScopeCoroutine whose block runs on another dispatcher. The
 * `decision` word settles the race between the caller suspending (0 to 1, done by the caller at
 * DECISION_OFFSET) and the block finishing first (0 to 2, after which the caller takes the state
 * itself); once the caller has suspended, completion resumes it through its dispatcher.
 */
class DispatchedCoroutine(uCont: Continuation, context: CoroutineCtx) : ScopeCoroutine(uCont, context) {

    @Volatile
    @JvmField
    var decision: Int = 0

    private fun tryResume(): Boolean {
        while (true) {
            when (decision) {
                0 -> if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, DECISION_OFFSET, 0, 2)) return true
                1 -> return false
                else -> error("Already resumed")
            }
        }
    }

    override fun afterCompletion(state: Any?) = afterResume(state)

    override fun afterResume(state: Any?) {
        completedState = state
        if (tryResume()) return
        uCont.intercepted().resumeCancellableWith(recoverResult(state, uCont))
    }

    companion object {
        @JvmField
        val DECISION_OFFSET: Long =
            UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedCoroutine::class.java.getDeclaredField("decision"))
    }
}
