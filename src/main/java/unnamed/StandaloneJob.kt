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

    /** Starts block (a compiled suspend lambda with this job as receiver) in the given start mode. */
    fun start(start: StartMode, receiver: StandaloneJob, block: ComposeFunction2) {
        @Suppress("UNCHECKED_CAST")
        start(start, receiver, block as suspend StandaloneJob.() -> Unit)
    }
}
