package unnamed

/** How a launched coroutine starts (DEFAULT dispatches it at once, LAZY waits for start): kotlinx's CoroutineStart. */
typealias StartMode = kotlinx.coroutines.CoroutineStart
