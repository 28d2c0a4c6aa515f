/*
 * Suspend lambda that moves a Pager, with kind selecting the move: 0 scrolls to the previous page,
 * 1 scrolls to the next page, and any other value runs PagerOps.scroll with a ScrollRequest.
 * invoke builds a fresh copy through create and starts it with a successful Unit result, so each
 * call gets its own invoked flag. invokeSuspend issues the move once. When PagerOps suspends, it
 * returns COROUTINE_SUSPENDED, and the later resumption only rethrows a failure before returning
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import unnamed.SuspendLambdaBase as SuspendLambda

internal class NavigateContinuation(
    private val pager: Pager,
    completion: Continuation<*>?,
    private val kind: Byte,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    ComposeLambda2 {
    /**
     * Set before the first scroll call so that a resumption is told apart from the first run and
     * the scroll is not issued twice.
     */
    private var invoked = false

    /**
     * The second argument must be a Continuation; the first is passed to create, which ignores it.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1, p2 as Continuation<*>) as NavigateContinuation).invokeSuspend(Result.success(Unit))

    /**
     * Copies pager and kind into a new instance; kinds other than 0 and 1 become kind 2, which
     * invokeSuspend handles in its else branch.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        when (kind) {
            0.toByte() ->
                NavigateContinuation(
                    pager,
                    completion,
                    0.toByte(),
                )

            1.toByte() ->
                NavigateContinuation(
                    pager,
                    completion,
                    1.toByte(),
                )

            else ->
                NavigateContinuation(
                    pager,
                    completion,
                    2.toByte(),
                )
        }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() ->
                run {
                    if (invoked) {
                        if (!invoked) error("call to 'resume' before 'invoke' with coroutine")
                        throwIfCanceled(result)
                    } else {
                        throwIfCanceled(result)
                        invoked = true
                        // Page indexes are bounded at 0: on page 0 the target would be -1, so
                        // nothing is scrolled and the call returns Unit.
                        if (pager.currentPage() - 1 >= 0) {
                            if (PagerOps.scrollToPage(
                                    pager,
                                    pager.currentPage() - 1,
                                    this,
                                ) === suspended
                            ) {
                                return suspended
                            }
                        }
                    }
                }

            1.toByte() ->
                run {
                    if (invoked) {
                        if (!invoked) error("call to 'resume' before 'invoke' with coroutine")
                        throwIfCanceled(result)
                    } else {
                        throwIfCanceled(result)
                        invoked = true
                        // The upper bound is pageCount: with 5 pages and current page 4, 4 + 1 = 5
                        // is not less than 5, so no scroll happens.
                        if (pager.currentPage() + 1 < pager.pageCount()) {
                            if (PagerOps.scrollToPage(
                                    pager,
                                    pager.currentPage() + 1,
                                    this,
                                ) === suspended
                            ) {
                                return suspended
                            }
                        }
                    }
                }

            else ->
                run {
                    if (invoked) {
                        if (!invoked) error("call to 'resume' before 'invoke' with coroutine")
                        throwIfCanceled(result)
                    } else {
                        throwIfCanceled(result)
                        invoked = true
                        // This branch scrolls with no page bound check; the request is built fresh
                        // on each first run and passed to PagerOps.scroll under
                        // ExecutionMode.Default.
                        val seed =
                            ScrollRequest(
                                2,
                                null,
                                2.toByte(),
                            )
                        if (PagerOps.scroll(
                                pager,
                                ExecutionMode.Default,
                                seed,
                                this,
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                }
        }
        return Unit
    }

    /**
     * getOrThrow rethrows a failed resume result, such as a cancellation, so the lambda ends with
     * that exception.
     */
    private fun throwIfCanceled(result: Result<Any?>) {
        result.getOrThrow()
    }
}
