package unnamed

/** The compiled Kotlin files name kotlin's Continuation without a type argument. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>
