package unnamed

/** kotlinx's SendChannel of events, as the compiled callers name it. */
typealias EventRoute = kotlinx.coroutines.channels.SendChannel<Any?>
