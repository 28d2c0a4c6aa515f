package unnamed

/** The first part of a snap fling: how the layout is moved towards its approach offset. */
interface ApproachAnimation {
    /**
     * Moves [scope] towards [offset] (its size, in the direction of [velocity]) from [velocity],
     * giving [callback] each step's consumed pixels.
     */
    suspend fun mix(scope: FadeScope, offset: Float, velocity: Float, callback: FloatDeltaCallback): FadeResult

    companion object {
        /** [value] no further than [target] in the target's direction (0 for a target of 0). */
        fun coerceToTarget(value: Float, target: Float): Float = when {
            target == 0f -> 0f
            target > 0f -> value.coerceAtMost(target)
            else -> value.coerceAtLeast(target)
        }
    }
}
