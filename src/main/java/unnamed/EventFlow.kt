package unnamed

/** kotlinx's MutableSharedFlow of events, as the compiled callers name it. */
typealias EventFlow = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
