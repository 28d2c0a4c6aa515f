@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import unnamed.SuspendLambdaBase as SuspendLambda

/**
 * The empty scroll block (scope, continuation) that a pager runs to stop scrolling: taking the
 * scroll with it ends any scroll in progress, and the block itself moves nothing.
 * [arity] is the lambda's arity (2); [kind] picks the block in the merged class (only 2 is used).
 */
internal class ScrollRequest(
    arity: Int,
    completion: Continuation<*>?,
    private val kind: Byte,
) : SuspendLambda(arity, completion as Continuation<Any?>?),
    ComposeLambda2 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1, p2 as Continuation<*>) as ScrollRequest).invokeSuspend(Result.success(Unit))

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = ScrollRequest(2, completion, kind)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return Unit
    }
}
