@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * The coroutine `launch` starts (kotlinx's StandaloneCoroutine, on kotlinx's AbstractCoroutine): a Job in
 * the given context whose uncaught failure goes to the context's exception handler.
 */
open class StandaloneJob(parentContext: CoroutineCtx, active: Boolean) :
    AbstractCoroutine<Unit>(parentContext, true, active) {

    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }

    /** invokeOnCompletion as the animation actions name it: [handler] runs with the failure (null when it
     * completed normally) once the job is done. */
    fun onComplete(handler: ComposeFunction): kotlinx.coroutines.DisposableHandle = invokeOnCompletion { handler.invoke(it) }

    /** Starts block (a suspend lambda with this job as receiver, see [suspending]) in the given start mode. */
    fun start(start: StartMode, receiver: StandaloneJob, block: ComposeFunction2) {
        start(start, receiver, suspending(block))
    }

    companion object {
        /**
         * block as a suspend lambda: a compiled one as it is; any other ComposeFunction (kotlin's cast takes it
         * for a one-argument function, as it is a Function1 too) is called with its receiver and the continuation.
         */
        @Suppress("UNCHECKED_CAST")
        fun suspending(block: ComposeFunction): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
            if (block is kotlin.jvm.internal.FunctionBase<*>) block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            else { { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { c -> block.invoke(this, c) } } }
    }
}
