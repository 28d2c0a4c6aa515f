@file:OptIn(InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.recoverResult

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
