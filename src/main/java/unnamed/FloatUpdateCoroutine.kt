/*
 * OffsetDispatch packs a float delta into the y half of a two-float pair and passes it to the
 * node's offset action. It then returns the y half of the action's result. TargetAnimation asks
 * the animation state for a target and animates there if the change is confirmed, otherwise back
 * to the starting value.
 */
package unnamed

class OffsetDispatch(val source: PandaNodeSource) {

    suspend operator fun invoke(delta: Float): Float {
        val action = source.node.config.props.get(ActionKeys.offsetAction) as (suspend (SchrodingerContainer) -> Any?)?
            ?: throw BestBeforeError.create("Required value was null.")

        source.node.config.require(SemanticsKeys.scheduler) as Scheduler
        // x = 0 in the high 32 bits, y = delta in the low 32 bits
        val packed = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xFFFF_FFFF)
        val result = action(SchrodingerContainer(packed)) as SchrodingerContainer
        // The low 32 bits hold y. For example, a result whose low word is 0x3FC00000 yields 1.5f.
        return Float.fromBits((result.shlGut and 0xFFFF_FFFF).toInt())
    }
}

class TargetAnimation(val host: AnimationHost, var physicsScale: Float) {

    suspend operator fun invoke() {
        val state = host.animation
        val begin = state.currentValueState.value
        val target = state.computeTarget(state.currentOffset(), physicsScale, begin)
        // A rejected target makes the state animate back to its value at the start of the call.
        if (state.confirmChange(target) as Boolean) {
            state.animateTo(target, ExecutionMode.Default, AnimationBlock(state, physicsScale, null))
        } else {
            state.animateTo(begin, ExecutionMode.Default, AnimationBlock(state, physicsScale, null))
        }
    }
}
