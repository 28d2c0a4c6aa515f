/*
 * Animates from the owner's current offset toward the position the source gives for the input,
 * using the owner's animation spec, and does nothing when that position is NaN.
 */
package unnamed
import unnamed.SuspendAnimations as BitUtil

class FloatAnimation(
    private val owner: SwipeableDragState,
    private val targetValue: Float,
) : suspend (FloatWriter, ItemKey, Any?) -> Unit {
    override suspend fun invoke(state: FloatWriter, source: ItemKey, input: Any?) {
        val u = source.positionOf(input)
        if (u.isNaN()) return
        var current = owner.offsetState.floatValue()
        // A NaN current offset is replaced by 0, so both the animation and the start value begin
        // from 0.
        if (current.isNaN()) current = 0f
        val start = MutableFloat()
        start.value = current
        BitUtil.animate(
            current,
            u,
            targetValue,
            (owner.animationSpec.current as FloatSource).spec,
            FloatAnimationStep(state, start, 0),
        )
    }
}
