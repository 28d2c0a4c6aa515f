package unnamed;

import androidx.media3.common.Player;

/**
 * A media3 Player as the play/pause toggle names it: the play request is the player's
 * playWhenReady (playback runs while it is set and the player is ready).
 */
public interface PlayerEngine extends Player {
    default boolean isPlayRequested() {
        return getPlayWhenReady();
    }

    default void setPlayRequested(boolean playRequested) {
        setPlayWhenReady(playRequested);
    }
}
