package unnamed

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

/**
 * The player screen's load effect (a launched-effect block, run again when the item or the reload
 * key changes): clears the info panel and plays the item's stream from its start position.
 */
class EpisodeLoader(
    private val item: PlaybackRequest,
    private val player: ExoPlayer,
    private val context: Context,
    private val panel: MutableState,
    private val reloadKey: IntState,
    completion: Any?,
) : ComposeFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        panel.value = null
        player.setMediaItem(MediaItem.fromUri(item.url), item.startPosition)
        player.prepare()
        player.play()
        return Unit
    }
}
