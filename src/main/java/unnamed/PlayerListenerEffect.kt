package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * The player screen's listener (a disposable effect keyed on the player): a playback error shows the
 * info panel (retry allowed); the end of the item saves how far it was watched and runs the latest
 * onNext. On disposal it saves the position, stops listening and releases the player.
 */
class PlayerListenerEffect(
    private val player: ExoPlayer,
    private val progressRef: ReadOnlyState,
    private val idRef: ReadOnlyState,
    private val panel: MutableState,
    private val onNextRef: ReadOnlyState,
    @JvmField val kind: Byte,
) : ComposeFunction1 {
    override fun invoke(scope: Any?): Any {
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                panel.value = InfoPanel(
                    Localization.pick("Lecture impossible", "Playback failed"), error.message, true
                )
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    save()
                    when (val onNext = onNextRef.value) {
                        is Function0<*> -> onNext.invoke()
                        is ValueSupplier -> onNext.get()
                    }
                }
            }
        }
        player.addListener(listener)
        return Runnable {
            save()
            player.removeListener(listener)
            player.release()
        }
    }

    private fun save() {
        val duration = player.duration
        if (duration > 0L) {
            (progressRef.value as ProgressSink).save(idRef.value as String, player.currentPosition, duration)
        }
    }
}
