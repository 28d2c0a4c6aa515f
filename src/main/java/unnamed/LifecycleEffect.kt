package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/**
 * The player screen's lifecycle effect (a disposable effect keyed on the lifecycle owner): when the
 * app goes to the background the position is saved and playback pauses; back in front it plays
 * again. On disposal it stops observing.
 */
class LifecycleEffect(
    private val owner: LifecycleOwner,
    private val player: ExoPlayer,
    private val progressRef: ReadOnlyState,
    private val idRef: ReadOnlyState,
    @JvmField val kind: Byte,
) : ComposeFunction1 {
    override fun invoke(scope: Any?): Any {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    val duration = player.duration
                    if (duration > 0L) {
                        (progressRef.value as ProgressSink).save(idRef.value as String, player.currentPosition, duration)
                    }
                    player.pause()
                }
                Lifecycle.Event.ON_START -> player.play()
                else -> Unit
            }
        }
        owner.lifecycle.addObserver(observer)
        return Runnable { owner.lifecycle.removeObserver(observer) }
    }
}
