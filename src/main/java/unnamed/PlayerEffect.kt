package unnamed

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The player screen's playback effect (a LaunchedEffect keyed on the playing channel's id, the
 * retry counter, the fallback flag and the restart counter): it hands the playing channel's stream
 * to the player with the channel's HTTP headers (PlayerOverlayKt.createHttpFactory) and starts it.
 * A retry ([reloadCounter] above 0) waits one second per earlier attempt first. With
 * [fallbackActive] the stream is opened as HLS, for the many IPTV links whose URL does not tell
 * the format. Without a playing channel the player stops.
 */
class PlayerEffect(
    @JvmField val player: ExoPlayer,
    @JvmField val context: Context,
    @JvmField val playingDetail: MutableState,
    @JvmField val reloadCounter: IntState,
    @JvmField val fallbackActive: MutableState,
    continuation: Continuation<*>?,
) : ComposeFunction, FunctionBase<Any?> {
    /** A two-argument (scope, continuation) block, as coroutine starters check it. */
    override val arity: Int get() = 2

    override fun invoke(first: Any?, second: Any?): Any? {
        val body: suspend () -> Unit = {
            val detail = playingDetail.getValue() as ChannelDetail?
            if (detail == null) {
                player.stop()
            } else {
                val retries = reloadCounter.getInt()
                if (retries > 0) {
                    delay(RETRY_STEP_MS * retries)
                }
                val channel = detail.channel
                val item = MediaItem.Builder().setUri(channel.url)
                if (fallbackActive.getValue() == true) {
                    item.setMimeType(MimeTypes.APPLICATION_M3U8)
                }
                val factory = PlayerOverlayKt.createHttpFactory(context, channel.headers)
                player.setMediaSource(factory.createMediaSource(item.build()))
                player.prepare()
                player.playWhenReady = true
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    companion object {
        const val RETRY_STEP_MS = 1000L
    }
}
