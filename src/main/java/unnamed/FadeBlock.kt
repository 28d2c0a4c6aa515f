package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The context a snap fling runs in (Compose's DefaultScrollMotionDurationScale): the caller's
 * own, frames at their normal speed.
 */
val defaultFadeCurve: CoroutineContext = EmptyCoroutineContext

/**
 * The body of a snap fling (Compose's SnapFlingBehavior.fling): asks [owner]'s layout how far the
 * approach goes, runs the approach ([VolumeFader.mixWithCrossfade]), then snaps to the offset the
 * layout gives for the velocity left, telling [callback] the offset still to go after each step.
 * The last argument is the compiled lambda's and is not used.
 */
class FadeBlock(
    private val owner: VolumeFader,
    private val velocity: Float,
    private val callback: ComposeFunction,
    private val scope: FadeScope,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> FadeResult {
    override suspend fun invoke(coroutineScope: CoroutineScope): FadeResult {
        val decayOffset = DecayCalculator(owner.interpolator.spec, 0).offset(FloatValue(0f), FloatValue(velocity)).value
        val remaining = FloatHolder(owner.settings.calculateApproachOffset(velocity, decayOffset))
        callback.invoke(remaining.value)
        val step = FloatDeltaCallback(remaining, callback, 0)
        val approached = owner.mixWithCrossfade(scope, remaining.value, velocity, step) as ProgressSession
        remaining.value = owner.settings.calculateSnapOffset(approached.current() as Float)
        callback.invoke(remaining.value)
        val state = ProgressSession(approached.converter, 0f, Vectors.copyOf(approached.vector), approached.lastFrameTime, approached.finishedTime, false)
        return TargetApproach(owner.mixer).animate(scope, remaining.value, remaining.value, state, step)
    }
}
