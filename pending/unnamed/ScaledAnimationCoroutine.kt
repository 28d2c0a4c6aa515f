/*
 * Drives animation on a channel's target, either with one animateTo call toward ratio or by
 * stepping frames until the scope ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class ScaledAnimationCoroutine(
    private val source: ChannelQuery,
    private val ratio: Float,
    private val callback: MotionSpec,
) {

    suspend fun run() {
        (source.target as ProgressOwner).animateTo(ratio, callback)
    }

    // Repeats a frame step for as long as the scope stays active.
    suspend fun runAlt(scope: CoroutineScope, target: FrameTarget) {
        // The scale is read once, before the loop, so later changes to it are not seen.
        val scale = MotionUtils.durationScale(scope.coroutineContext)
        while (scope.isActive) {
            // The clock comes from the calling coroutine's context, not from the scope's.
            FrameClocks.clockOf(coroutineContext).withFrame(FrameStep(target, scale))
        }
    }
}
