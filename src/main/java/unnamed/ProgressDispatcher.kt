package unnamed

/**
 * An animation from a start value to [targetValue] (Compose's TargetBasedAnimation): each
 * dimension runs [spec] from its start value and velocity; values and velocities by play time (ns).
 */
class ProgressDispatcher(
    private val spec: Animations.Spec,
    private val converter: ProgressOwner.Converter,
    initialValue: Any?,
    @JvmField val targetValue: Any?,
    initialVelocity: VectorValue? = null,
) {
    private val from = converter.toVector(initialValue).values
    private val to = converter.toVector(targetValue).values
    private val velocity = initialVelocity?.values ?: FloatArray(from.size)

    fun valueAt(playNanos: Long): Any? {
        if (isFinished(playNanos)) return targetValue
        return converter.fromVector(VectorValue(FloatArray(from.size) { spec.valueAt(playNanos, from[it], to[it], velocity[it]) }))
    }

    fun velocityAt(playNanos: Long): VectorValue =
        VectorValue(FloatArray(from.size) { if (isFinished(playNanos)) 0f else spec.velocityAt(playNanos, from[it], to[it], velocity[it]) })

    fun isFinished(playNanos: Long): Boolean = from.indices.all { spec.isFinished(playNanos, from[it], to[it], velocity[it]) }
}
