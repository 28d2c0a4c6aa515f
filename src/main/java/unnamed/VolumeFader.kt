/*
 * Implements the aliased fling contract. It runs a fade block on fadeCurve and reads the final
 * value from the result. mixWithCrossfade chooses one of two actors by comparing a decay offset
 * with the start volume.
 */
package unnamed

import kotlinx.coroutines.withContext
import unnamed.DecayAnimationSpec as Alignment
import unnamed.FlingBehavior as Localizer
import unnamed.SnapLayoutInfoProvider as Credentials
import unnamed.TargetApproach as StoreActor

class VolumeFader(val settings: Credentials, val interpolator: Alignment, val mixer: Dispatcher) : Localizer {
    private val fadeCurve = defaultFadeCurve

    override suspend operator fun invoke(scope: FadeTarget, volume: Float): Any? = computeVolume(scope, volume, Collections2.emptyCallback)

    suspend fun fadeTo(scope: FadeScope, volume: Float, callback: ComposeFunction): FadeResult {
        // The callback receives 0 once the block finishes, whatever the result.
        val result = withContext(fadeCurve, FadeBlock(this, volume, callback, scope, null)) as FadeResult
        callback(0.0f)
        return result
    }

    suspend fun computeVolume(scope: FadeScope, volume: Float, callback: ComposeFunction): Float {
        val result = fadeTo(scope, volume, callback)
        // Returns 0 when nothing remains, otherwise the state's current value.
        return if (result.remaining.toFloat() != 0.0f) (result.state.current() as Number).toFloat() else 0.0f
    }

    suspend fun mixWithCrossfade(scope: FadeScope, volume: Float, target: Float, callback: FloatDeltaCallback): Any? {
        // A zero volume or target skips the decay step and returns the lerp result directly.
        if (Math.abs(volume) == 0.0f || Math.abs(target) == 0.0f) {
            return MatrixOps.lerp(volume, target, 28)
        }
        val spec = interpolator
        val offset = (DecayCalculator(spec.spec, 22).offset(FloatValue(0.0f), FloatValue(target)) as FloatValue).value
        // The decay actor runs when the decay offset toward target is at least as large as the
        // volume (e.g. offset 5 against volume 3); otherwise the mixer-backed actor runs.
        val next = if (Math.abs(offset) >= Math.abs(volume)) DecayActor(spec, 8) else StoreActor(mixer)
        return (next.mix(scope, volume, target, callback) as FadeResult).state
    }

    /**
     * Settings are compared by identity, while mixer and interpolator are compared by value.
     */
    override fun equals(other: Any?): Boolean =
        other is VolumeFader &&
            other.mixer == this.mixer &&
            Collections2.safeEquals(other.interpolator, this.interpolator) &&
            other.settings === this.settings

    override fun hashCode(): Int = this.settings.hashCode() + ((this.interpolator.hashCode() + (this.mixer.hashCode() * 31)) * 31)
}
