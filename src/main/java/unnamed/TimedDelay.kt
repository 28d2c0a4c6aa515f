/*
 * Suspends in a single call to the target dispatcher's dispatch, placing the deadline in one of
 * two argument positions. invoke always starts a fresh copy through create. When reversed is false
 * the call is dispatch(0, deadlineSeconds); when it is true the call is dispatch(deadlineSeconds,
 * 0). label records which call suspended, and a resumed run only checks the result for failure
 * before returning Unit.
 */
package unnamed

import unnamed.KotlinSuspendLambda as CoroutineLambda

class TimedDelay(
    @JvmField val reversed: Boolean,
    @JvmField val job: VelocityTarget,
    @JvmField val deadlineSeconds: Long,
    completion: CoroutineContinuation?,
) : CoroutineLambda(2, completion), TwoArgFunction {
    // 0 before the first run; 1 or 2 after suspending in the matching dispatch call.
    @JvmField
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (create(p2 as CoroutineContinuation?, scope) as TimedDelay).invokeSuspend(UnitResult.INSTANCE)
    }

    /**
     * The TaskScope argument is ignored. Only reversed, job and deadlineSeconds carry over to the
     * new instance.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val job = this.job
        val deadlineSeconds = this.deadlineSeconds
        return TimedDelay(reversed, job, deadlineSeconds, completion)
    }

    override fun invokeSuspend(boxed: Result<Any?>): Any? { val result = boxed.raw
        val state = label.toInt()
        if (state == 0) {
            CoroutineResults.throwOnFailure(result)
            val dispatcher = job.dispatcher
            val marker = SuspendMarker.COROUTINE_SUSPENDED
            if (!reversed) {
                label = 1
                if (dispatcher.dispatch(0L, deadlineSeconds, this) === marker) {
                    return marker
                }
            } else {
                label = 2
                if (dispatcher.dispatch(deadlineSeconds, 0L, this) === marker) {
                    return marker
                }
            }
        } else if (state != 1) {
            if (state != 2) {
                FailedState.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineResults.throwOnFailure(result)
        } else {
            CoroutineResults.throwOnFailure(result)
        }
        return UnitResult.INSTANCE
    }
}
