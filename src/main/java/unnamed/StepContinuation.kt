/*
 * Suspend lambda that acts on one page index, with kind 0 treating source as a PagerStore and any
 * other kind treating it as a Pager. Kind 0 asks store.pageRequests for the index; other kinds
 * wait for pager layout and then snap to the index's position. invoked marks that the suspending
 * call was issued, so a resumption only rethrows a failure. invoke builds a fresh copy through
 * create and starts it with a successful Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import unnamed.SuspendLambdaBase as SuspendLambda

internal class StepContinuation(
    private val source: Any,
    private val index: Int,
    completion: Continuation<*>?,
    private val kind: Byte,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    ComposeLambda2 {
    private var invoked = false

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1, p2 as Continuation<*>) as StepContinuation).invokeSuspend(Result.success(Unit))

    /**
     * The cast checks source against the kind's type when the copy is made; every non-zero kind
     * becomes kind 1.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        when (kind) {
            0.toByte() ->
                StepContinuation(
                    source as PagerStore,
                    index,
                    completion,
                    0.toByte(),
                )

            else ->
                StepContinuation(
                    source as Pager,
                    index,
                    completion,
                    1.toByte(),
                )
        }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() ->
                if (invoked) {
                    throwIfCanceled(result)
                } else {
                    throwIfCanceled(result)
                    val store = source as PagerStore
                    invoked = true
                    // Returns COROUTINE_SUSPENDED when the request suspends; the resumed call then
                    // returns Unit.
                    if (store.pageRequests.request(index, this) === suspended) return suspended
                }

            else ->
                run {
                    val pager = source as Pager
                    if (invoked) {
                        if (!invoked) error("call to 'resume' before 'invoke' with coroutine")
                        throwIfCanceled(result)
                    } else {
                        throwIfCanceled(result)
                        invoked = true
                        if (pager.awaitLayout(this) === suspended) return suspended
                    }
                    // Snapping runs both when layout returns directly and on resumption, so the
                    // jump to the index's position always follows awaitLayout.
                    pager.snapTo(pager.positionOf(index), 0.0f, true)
                }
        }
        return Unit
    }

    private fun throwIfCanceled(result: Result<Any?>) {
        result.getOrThrow()
    }
}
