package unnamed

import android.content.Context
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * Makes the player screen's video view (an AndroidView factory): media3's PlayerView showing the player and the
 * subtitles chosen. Kind 1, the film and episode player's: media3's controller (play / pause, seek; the D-pad on a TV
 * while it shows, see FocusOwner.keyView, or a touch), and the overlay (shown at first) shown while the controller shows.
 * Kind 0, the live player's: no controller, as its own controls are composed over it (its taps are GestureOverlay's).
 */
class PlayerViewFactory(
    private val player: ExoPlayer,
    private val overlayVisible: MutableState,
    @JvmField val kind: Byte,
) : ComposeFunction1 {
    override fun invoke(context: Any?): Any {
        val view = PlayerView(context as Context)
        view.player = player
        if (kind == 1.toByte()) {
            view.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { overlayVisible.value = it == View.VISIBLE })
        } else {
            view.useController = false
            view.isFocusable = false
        }
        return view
    }
}
