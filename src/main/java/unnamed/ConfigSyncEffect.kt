package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer

/**
 * The player screen's listener on the player (a DisposableEffect keyed on the player): it keeps
 * [tracks] and [buffering] up to date, hands the playing channel to the screen's player-event
 * callback (the latest one, read from [onPlayerEvent]) each time playback starts, and handles
 * errors: the first failure of a channel retries it as HLS ([fallbackActive]), then up to
 * [MAX_RETRIES] plain retries ([reloadCounter]); after that [playbackError] holds the message,
 * which playing again clears. Leaving the composition removes the listener and releases the player.
 */
class ConfigSyncEffect(
    @JvmField val player: ExoPlayer,
    @JvmField val fallbackActive: MutableState,
    @JvmField val reloadCounter: IntState,
    @JvmField val previousSelection: MutableState,
    @JvmField val playingDetail: MutableState,
    @JvmField val playbackError: MutableState,
    @JvmField val onPlayerEvent: ReadOnlyState,
    @JvmField val tracks: MutableState,
    @JvmField val buffering: MutableState,
) : ChannelCallback {
    override fun invoke(scope: Any?): Any? {
        val listener = object : Player.Listener {
            override fun onTracksChanged(value: Tracks) {
                tracks.setValue(TrackGroupSet(value))
            }

            override fun onPlaybackStateChanged(state: Int) {
                buffering.setValue(state == Player.STATE_BUFFERING)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (!isPlaying) return
                playbackError.setValue(null)
                val detail = playingDetail.getValue() ?: return
                (onPlayerEvent.getValue() as ChannelCallback?)?.invoke(detail)
            }

            override fun onPlayerError(error: PlaybackException) {
                when {
                    fallbackActive.getValue() != true -> fallbackActive.setValue(true)
                    reloadCounter.getInt() < MAX_RETRIES -> reloadCounter.setInt(reloadCounter.getInt() + 1)
                    else -> playbackError.setValue(
                        Strings.localized("Lecture impossible : ", "Cannot play: ") + error.errorCodeName,
                    )
                }
            }
        }
        player.addListener(listener)
        return Runnable {
            player.removeListener(listener)
            player.release()
        }
    }

    companion object {
        const val MAX_RETRIES = 3
    }
}
