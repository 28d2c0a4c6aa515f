package unnamed

import java.util.concurrent.CancellationException

/** Thrown by AwaitPointerEventScope.withTimeout when its block outlives the time given. */
class PointerEventTimeoutCancellationException(time: Long) : CancellationException("Timed out waiting for $time ms")
