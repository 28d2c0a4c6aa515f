package unnamed

import kotlin.math.abs
import kotlin.math.sign

/**
 * The approach of a snap fling as an animation to the approach offset, and the final snap, over
 * [spec]'s float spec (Compose's TargetApproachAnimation and animateWithTarget).
 */
class TargetApproach(private val spec: Dispatcher) : ApproachAnimation {
    override suspend fun mix(scope: FadeScope, offset: Float, velocity: Float, callback: FloatDeltaCallback): FadeResult =
        animate(scope, abs(offset) * velocity.sign, offset, MatrixOps.lerp(0f, velocity, 0), callback)

    /**
     * Animates [state] from its value and velocity to [target], scrolling [scope] by each frame's
     * step and giving [callback] what was consumed; it stops early when the scope takes less than
     * asked or the value passes [cancelOffset]. The result holds the offset still to go to
     * [target] and the state, its velocity no larger than at the start. A state that is moving
     * goes on from its last frame.
     */
    suspend fun animate(scope: FadeScope, target: Float, cancelOffset: Float, state: ProgressSession, callback: ComposeFunction): FadeResult {
        val initialVelocity = state.vector.values[0]
        val animation = ProgressDispatcher(FloatSpecFrames(spec.floatSpec), ProgressOwner.FLOAT, state.valueState.value, target, state.vector)
        var consumed = 0f
        MotionUtils.drive(state, animation, if (initialVelocity != 0f) state.lastFrameTime else Long.MIN_VALUE) { s ->
            val value = s.valueState.value as Float
            val real = ApproachAnimation.coerceToTarget(value, cancelOffset)
            val delta = real - consumed
            val moved = scope.scrollBy(delta)
            callback.invoke(moved)
            if (abs(delta - moved) > 0.5f || real != value) s.isRunning = false
            consumed += moved
        }
        state.vector = VectorValue(floatArrayOf(ApproachAnimation.coerceToTarget(state.vector.values[0], initialVelocity)))
        return FadeResult(target - consumed, state)
    }

    /** A float spec (duration, value and velocity by play time) as frames of [Animations.Spec]. */
    private class FloatSpecFrames(private val floatSpec: ColorInterpolator) : Animations.Spec {
        override fun valueAt(playNanos: Long, from: Float, to: Float, velocity: Float) = floatSpec.sampleColor(playNanos, from, to, velocity)

        override fun velocityAt(playNanos: Long, from: Float, to: Float, velocity: Float) = floatSpec.sampleLinear(playNanos, from, to, velocity)

        override fun isFinished(playNanos: Long, from: Float, to: Float, velocity: Float) = playNanos >= floatSpec.packColor(from, to, velocity)
    }
}
