package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Suspending animation of a float (Compose's animate(initialValue, targetValue, …)): one step a
 * frame of the coroutine's frame clock (the main Choreographer's when it has none).
 */
object SuspendAnimations {
    /**
     * Moves from [initialValue] to [targetValue] along [spec], starting at [initialVelocity];
     * [block] gets the value and velocity each frame, and targetValue with velocity 0 on the last.
     */
    suspend fun animate(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        spec: Animations.Spec,
        block: (Float, Float) -> Unit,
    ) {
        val clock = coroutineContext[FrameClock.KEY] ?: MainFrameClock
        var start = -1L
        var finished = false
        val frame: (Long) -> Unit = { frameNanos ->
            if (start < 0) start = frameNanos
            val play = frameNanos - start
            if (spec.isFinished(play, initialValue, targetValue, initialVelocity)) {
                finished = true
                block(targetValue, 0f)
            } else {
                block(spec.valueAt(play, initialValue, targetValue, initialVelocity), spec.velocityAt(play, initialValue, targetValue, initialVelocity))
            }
        }
        while (!finished) {
            clock.withFrameNanos(frame)
        }
    }
}
