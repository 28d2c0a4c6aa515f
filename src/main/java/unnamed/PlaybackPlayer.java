package unnamed;

import androidx.media3.common.Player;

/** A media3 Player, as the player controls name it. */
public interface PlaybackPlayer extends Player {
}
