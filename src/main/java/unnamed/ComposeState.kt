package unnamed

/** MutableState as Kotlin callers name it with a type argument (Compose's MutableState<T>). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ComposeState<T> = MutableState
