@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.recoverResult

/**
 * kotlinx's UndispatchedCoroutine: a ScopeCoroutine whose block runs on the caller's dispatcher
 * with other thread-context elements; the caller is resumed under its own thread context.
 */
class UndispatchedCoroutine(uCont: Continuation, context: CoroutineCtx) : ScopeCoroutine(uCont, context) {

    override fun afterResume(state: Any?) {
        completedState = state
        val callerContext = uCont.context
        val saved = ContextUtils.updateThreadContext(callerContext, null)
        try {
            uCont.resumeWith(recoverResult(state, uCont))
        } finally {
            ContextUtils.restoreThreadContext(callerContext, saved)
        }
    }
}
