@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

/**
 * kotlin's SuspendLambda for the compiled Kotlin files, in their shape: they build a frame with
 * create(completion, value) (kotlin's create(value, completion) hands on to it) and start it with
 * invokeSuspend(value); their invokeSuspend override takes kotlin's Result, read through [raw].
 * The Kotlin files reach it by an import alias as SuspendLambda.
 */
abstract class KotlinSuspendLambda(arity: Int, completion: Continuation?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {

    /** Builds a fresh frame of this lambda for value, completing into completion. */
    open fun create(completion: Continuation?, value: Any?): Continuation =
        throw UnsupportedOperationException("create(Continuation;Any?) has not been overridden")

    final override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        @Suppress("UNCHECKED_CAST") (create(completion as Continuation, value))

    /** Runs the frame with a plain value (the first start passes Unit). */
    @JvmName("invokeSuspendWith")
    fun invokeSuspend(value: Any?): Any? = invokeSuspend(Result.success(value))
}

/**
 * What a compiled frame reads from its Result: the value on success, kotlin's failure object
 * (as ResultChecks.throwOnFailure expects it) on failure.
 */
val Result<Any?>.raw: Any?
    get() = exceptionOrNull()?.let { ResultChecks.failure(it) } ?: getOrNull()
