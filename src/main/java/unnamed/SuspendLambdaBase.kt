@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

/**
 * kotlin's SuspendLambda as the Kotlin files that override its own create(value, completion) and
 * invokeSuspend(Result) extend it: a Kotlin class between them lets the compiler read the library
 * class's members as Kotlin ones (extending the library class directly fails to compile).
 */
abstract class SuspendLambdaBase(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion)
