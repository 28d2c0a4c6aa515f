package unnamed

/** The compiled Kotlin files name kotlin's Continuation without a type argument. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>

/** Other names the compiled Kotlin files give kotlin's Continuation. */
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
typealias ResumeHandle = kotlin.coroutines.Continuation<Any?>
typealias Completion = kotlin.coroutines.Continuation<Any?>

/** The compiled Kotlin files name kotlinx's CoroutineScope without an import, or as TaskScope. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias TaskScope = kotlinx.coroutines.CoroutineScope

/** Other names the compiled Kotlin files give kotlin's CoroutineContext, kotlinx's CoroutineScope and Job. */
typealias CoroutineCtx = kotlin.coroutines.CoroutineContext
typealias CoroutineScopeRef = kotlinx.coroutines.CoroutineScope
typealias JobHandle = kotlinx.coroutines.Job
