@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

/**
 * kotlin's SuspendLambda for the compiled Kotlin frames whose body is resume(value) rather than
 * invokeSuspend(Result) and whose create(completion, value) takes a non-null completion: kotlin's
 * create(value, completion) and invokeSuspend hand on to those (a failed Result as the failure
 * object the frame's throwOnFailure rethrows). Those files reach it by an import alias as SuspendBlock.
 */
abstract class ResumingSuspendLambda(arity: Int, completion: Continuation?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {

    /** Builds a fresh frame of this lambda for value, completing into completion. */
    open fun create(completion: Continuation, value: Any?): Continuation =
        throw UnsupportedOperationException("create(Continuation;Any?) has not been overridden")

    final override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        @Suppress("UNCHECKED_CAST") (create(completion as Continuation, value) as kotlin.coroutines.Continuation<Unit>)

    /** The frame's body: runs it on with value, returning its result or COROUTINE_SUSPENDED. */
    abstract fun resume(o: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = resume(result.raw)
}
