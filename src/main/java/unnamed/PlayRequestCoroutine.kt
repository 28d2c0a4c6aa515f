package unnamed

import androidx.media3.common.MediaItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

/**
 * Plays a guide row's live channel (the [snapshot]) in the player: a Stalker link ("stalker:") is
 * first resolved through the channel's source (ChannelRepository.resolveStalkerUrl); the stream
 * then starts, and [playing] holds the row. A Stalker link that does not resolve (its source gone,
 * or the portal failing) leaves the player and [playing] as they were. [index] is the row's
 * position in the guide, which the caller keys the request by.
 */
class PlayRequestCoroutine(
    private val player: PlayerController,
    private val index: Int?,
    private val viewModel: MainViewModel,
    private val snapshot: PlaybackSnapshot,
    private val playing: MutableState,
    completion: Continuation<*>?,
) : ComposeFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { play() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun play() {
        val channel = snapshot.state
        var url = channel.url
        if (url.startsWith("stalker:")) {
            val source = viewModel.sourceStore.find(channel.sourceId) ?: return
            url = try {
                viewModel.repository.resolveStalkerUrl(source, url)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return
            }
        }
        player.setMediaItem(MediaItem.Builder().setUri(url).setMediaId(channel.id).build())
        player.prepare()
        player.play()
        playing.setValue(snapshot)
    }
}
