package unnamed

/**
 * A gesture loop's view of one node's pointer events (Compose's AwaitPointerEventScope): it
 * suspends until the next event reaches the node in the pass asked for.
 */
interface AwaitPointerEventScope {
    /** The platform's gesture timeouts (Compose's ViewConfiguration). */
    class Timeouts(@JvmField val longPressTimeoutMillis: Long)

    val viewConfiguration: Timeouts

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEventData

    /** Runs block; once timeMillis pass it is cancelled and PointerEventTimeoutCancellationException is thrown. */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T
}

/**
 * Waits for an event in which every pointer went down (consumed ones do not count when
 * requireUnconsumed) and answers the first pointer's change (Compose's awaitFirstDown).
 */
suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerChange {
    while (true) {
        val changes = awaitPointerEvent(pass).changes
        if (changes.isNotEmpty() && changes.all { it.pressed && !it.previousPressed && !(requireUnconsumed && it.consumed) }) {
            return changes[0]
        }
    }
}

/**
 * Waits until every pointer is up and answers the first one's change; answers null as soon as a
 * change comes consumed, another handler having taken the gesture (Compose's waitForUpOrCancellation).
 */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(pass: PointerEventPass = PointerEventPass.Main): PointerChange? {
    while (true) {
        val changes = awaitPointerEvent(pass).changes
        if (changes.isNotEmpty() && changes.all { !it.pressed && it.previousPressed && !it.consumed }) {
            return changes[0]
        }
        if (changes.any { it.consumed }) {
            return null
        }
    }
}
