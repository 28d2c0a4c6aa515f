/*
 * Runs a store write under the controller's write mutex inside a coroutine scope, then resets the
 * controller's writing state once the write ends. create captures the CoroutineScope argument, and
 * invoke starts the new instance. invokeSuspend marks the controller as writing, builds a
 * StoreWriteTask with the scope's job, and runs it through writeMutex.runLocked. If that call
 * suspends, cleanup waits for the resumption, which flushes the session, clears isWriting,
 * completes the session and clears pendingWrite.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ScopedWriteContinuation(
    private val controller: ScrollFlingAnimator,
    private val request: WriteRequest,
    private val key: StoreKey,
    private val timeoutMillis: Long,
    completion: Continuation<*>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion as Continuation<Any?>?),
    ComposeLambda2 {
    /**
     * Set just before runLocked so that a resumption skips straight to flushing the session.
     */
    private var started = false
    /**
     * Holds the CoroutineScope passed to create; its context supplies the job handed to the write
     * task.
     */
    private var scope: Any? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScopedWriteContinuation).invokeSuspend(
            Result.success(Unit),
        )

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val c =
            ScopedWriteContinuation(
                controller,
                request,
                key,
                timeoutMillis,
                completion,
            )
        c.scope = value
        return c
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val c = controller
        val session = c.session
        var cancellation: CancellationException? = null
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // The controller is reset only once the write has finished or failed, not while it is suspended.
        var release = started
        try {
            if (started) {
                if (!started) error("call to 'resume' before 'invoke' with coroutine")
                throwIfCanceled(result)
            } else {
                throwIfCanceled(result)
                val deferred = ContextJobs.jobOf((scope as CoroutineScope).coroutineContext)
                // From here on, any exception, including one from building the task or from
                // runLocked, triggers the cleanup in finally.
                release = true
                c.isWriting = true
                val actor = c.writeMutex
                val task =
                    StoreWriteTask(
                        request,
                        c,
                        key,
                        timeoutMillis,
                        deferred,
                        null,
                    )
                started = true
                val r = actor.runLocked(ExecutionMode.Default, task, this)
                if (r === suspended) {
                    // Suspending does not end the write, so cleanup is skipped now and done by the
                    // resumed call, whose release starts from started.
                    release = false
                    return suspended
                }
            }
            // Reached after the locked task has completed, either directly or on resumption; a
            // failed resume result skips the flush but still runs the cleanup.
            session.flush()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            if (release) {
                c.isWriting = false
                // cancellation is null unless a CancellationException was caught, so other
                // failures complete the session with null.
                session.complete(cancellation)
                c.pendingWrite = false
            }
        }
        return Unit
    }

    private fun throwIfCanceled(result: Result<Any?>) {
        result.getOrThrow()
    }
}
