package unnamed

import kotlin.math.sign

/**
 * The platform fling spline of [model] run from a start value and velocity (Compose's
 * SplineBasedFloatDecayAnimationSpec for one float): over the fling's duration the value covers
 * the fling's distance along [FlingTables.table]; the target given to the frames is not used.
 * The second argument is the compiled call's mark and is not used.
 */
class DecayCalculator(private val model: DecayModel, @Suppress("UNUSED_PARAMETER") mark: Int) : Animations.Spec {
    /** Where a fling from [initialValue] at [initialVelocity] comes to rest. */
    fun offset(initialValue: FloatValue, initialVelocity: FloatValue): FloatValue {
        val v = initialVelocity.value
        return FloatValue(initialValue.value + v.sign * model.computeStrength(v).distance)
    }

    override fun valueAt(playNanos: Long, from: Float, to: Float, velocity: Float): Float {
        val info = model.computeStrength(velocity)
        val t = fraction(playNanos, info.duration) * 100f
        val i = t.toInt().coerceAtMost(99)
        val table = FlingTables.table
        return from + velocity.sign * info.distance * (table[i] + (t - i) * (table[i + 1] - table[i]))
    }

    override fun velocityAt(playNanos: Long, from: Float, to: Float, velocity: Float): Float {
        val info = model.computeStrength(velocity)
        if (isFinished(playNanos, from, to, velocity)) return 0f
        val i = (fraction(playNanos, info.duration) * 100f).toInt().coerceAtMost(99)
        val table = FlingTables.table
        // Distance fraction per time fraction, times distance over the duration in seconds.
        return velocity.sign * info.distance * (table[i + 1] - table[i]) * 100f / (info.duration / 1000f)
    }

    override fun isFinished(playNanos: Long, from: Float, to: Float, velocity: Float): Boolean =
        playNanos >= model.computeStrength(velocity).duration * 1_000_000L

    /** How much of a fling of durationMillis has run at playNanos, 0 to 1. */
    private fun fraction(playNanos: Long, durationMillis: Long): Float =
        if (durationMillis <= 0L) 1f else (playNanos / (durationMillis * 1_000_000.0)).toFloat().coerceIn(0f, 1f)
}
