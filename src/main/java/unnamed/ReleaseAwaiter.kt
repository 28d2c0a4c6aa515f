package unnamed

/**
 * A press in progress, as a press handler is given it (Compose's PressGestureScope):
 * [awaitRelease] suspends until the pointer goes up and answers true when it was released, false
 * when the press was cancelled (consumed by a drag, or the gesture ended).
 */
interface ReleaseAwaiter {
    suspend fun awaitRelease(): Boolean
}
