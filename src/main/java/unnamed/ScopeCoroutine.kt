@file:OptIn(InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.recoverResult
import kotlinx.coroutines.unboxState

/**
 * kotlinx's ScopeCoroutine: runs a block in `context` on behalf of the suspended caller `uCont`
 * and resumes `uCont` with the block's result (a failure as kotlin's failed Result).
 */
open class ScopeCoroutine(@JvmField val uCont: Continuation, context: CoroutineCtx) :
    AbstractCoroutine<Any?>(context, true, true) {

    final override val isScopedCoroutine: Boolean get() = true

    /** The state the coroutine completed with (a CompletedExceptionally if it failed), null before. */
    @Volatile
    protected var completedState: Any? = null

    fun state(): Any? = completedState

    /**
     * kotlinx's undispatched start of a scoped block: runs `block` with `receiver` in the caller's
     * thread until it first suspends. Returns COROUTINE_SUSPENDED (also while children still run),
     * else the unboxed result. A failed completion is thrown; with `alwaysThrow` false (kotlinx's
     * withTimeout case) a failure the block itself did not throw yields the block's result.
     */
    fun startUndispatched(alwaysThrow: Boolean, receiver: Any?, block: ComposeFunction2): Any? {
        val result = try {
            block.invoke(receiver, this)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        if (result === COROUTINE_SUSPENDED) return result
        val state = (this as kotlinx.coroutines.JobSupport).makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        if (state is CompletedExceptionally) {
            if (alwaysThrow) throw state.cause
            if (result is CompletedExceptionally) throw result.cause
            return result
        }
        return state.unboxState()
    }

    /** Completes the coroutine with a failure the caller names FailureResult. */
    fun resumeWith(failure: FailureResult) = resumeWith(Result.failure<Any?>(failure.exception))

    /** Completed from elsewhere (a child finishing): the caller is resumed through its dispatcher. */
    override fun afterCompletion(state: Any?) {
        completedState = state
        uCont.intercepted().resumeCancellableWith(recoverResult(state, uCont))
    }

    /** Completed by the block itself: the caller is resumed in place. */
    override fun afterResume(state: Any?) {
        completedState = state
        uCont.resumeWith(recoverResult(state, uCont))
    }
}
