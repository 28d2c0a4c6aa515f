package unnamed

import java.util.concurrent.CancellationException

/**
 * Ends a pointer-event wait that took longer than [time] ms (Compose's
 * PointerEventTimeoutCancellationException); it carries no stack trace.
 */
class AwaitTimeoutError(time: Long) : CancellationException("Timed out waiting for $time ms") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
