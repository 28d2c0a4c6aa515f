package unnamed;

import androidx.media3.exoplayer.SimpleExoPlayer;

/**
 * The app's player (the real media3 ExoPlayer, see PlayerImpl) under the names its error handling
 * and settings list call.
 */
@SuppressWarnings("deprecation")
public abstract class PlayerController extends SimpleExoPlayer implements PlaybackPlayer {
    protected PlayerController(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    /** The index of the current media item (getCurrentMediaItemIndex). */
    public int getCurrentItemIndex() {
        return getCurrentMediaItemIndex();
    }

    /**
     * Seeks to a position in a media item; C.TIME_UNSET (-9223372036854775807) is the item's default
     * position (for a live stream, the live edge). The repeat flag changes nothing here.
     */
    public void seekTo(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        seekTo(mediaItemIndex, positionMs);
    }
}
