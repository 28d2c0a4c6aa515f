package unnamed

import kotlin.math.abs
import kotlin.math.sign

/**
 * The approach of a snap fling as a free decay (Compose's DecayApproachAnimation): the layout
 * moves along [spec]'s fling spline from the fling velocity and stops once it has covered the
 * approach offset, or when it cannot move as far as asked (an edge). The second argument is the
 * compiled call's mark and is not used.
 */
class DecayActor(private val spec: DecayAnimationSpec, @Suppress("UNUSED_PARAMETER") mark: Int) : ApproachAnimation {
    override suspend fun mix(scope: FadeScope, offset: Float, velocity: Float, callback: FloatDeltaCallback): FadeResult {
        val target = abs(offset) * velocity.sign
        val state = MatrixOps.lerp(0f, velocity, 0)
        val decay = DecayCalculator(spec.spec, 0)
        val rest = decay.offset(FloatValue(0f), FloatValue(velocity)).value
        var previous = 0f
        MotionUtils.drive(state, ProgressDispatcher(decay, ProgressOwner.FLOAT, 0f, rest, state.vector), Long.MIN_VALUE) { s ->
            val value = s.valueState.value as Float
            val next = if (abs(value) >= abs(target)) ApproachAnimation.coerceToTarget(value, target) else value
            val delta = next - previous
            val consumed = scope.scrollBy(delta)
            callback.invoke(consumed)
            if (next != value || abs(delta - consumed) > 0.5f) s.isRunning = false
            previous = next
        }
        return FadeResult(target - previous, state)
    }
}
