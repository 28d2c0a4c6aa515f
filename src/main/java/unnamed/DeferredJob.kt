@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.selects.SelectClause1

/** The coroutine `async` starts (kotlinx's DeferredCoroutine, on kotlinx's AbstractCoroutine): a Deferred of the block's result. */
class DeferredJob(parentContext: CoroutineCtx, active: Boolean) :
    AbstractCoroutine<Any?>(parentContext, true, active), Deferred<Any?> {
    private var value: Any? = null

    override fun onCompleted(value: Any?) {
        this.value = value
    }

    /** The result once completed; the failure is rethrown; IllegalStateException before completion. */
    override fun getCompleted(): Any? {
        check(isCompleted) { "This job has not completed yet" }
        getCompletionExceptionOrNull()?.let { throw it }
        return value
    }

    override suspend fun await(): Any? = awaitInternal()

    @Suppress("UNCHECKED_CAST")
    override val onAwait: SelectClause1<Any?>
        get() = onAwaitInternal as SelectClause1<Any?>

    /** Starts block (a compiled suspend lambda with this job as receiver) in the given start mode. */
    fun start(start: StartMode, receiver: DeferredJob, block: ComposeFunction2) {
        @Suppress("UNCHECKED_CAST")
        start(start, receiver, block as suspend DeferredJob.() -> Any?)
    }
}
