package unnamed

import android.content.Context
import android.view.SurfaceView
import androidx.media3.exoplayer.ExoPlayer

/**
 * Makes the player screen's video view (an AndroidView factory): a surface the player renders to; a
 * tap on it shows or hides the overlay.
 */
class PlayerViewFactory(
    private val player: ExoPlayer,
    private val overlayVisible: MutableState,
    @JvmField val kind: Byte,
) : ComposeFunction1 {
    override fun invoke(context: Any?): Any {
        val view = SurfaceView(context as Context)
        player.setVideoSurfaceView(view)
        view.setOnClickListener { overlayVisible.value = !(overlayVisible.value as Boolean) }
        return view
    }
}
