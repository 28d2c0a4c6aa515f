package unnamed;

import android.content.Context;

/** A player control view with its player (null when none); its settings rows are enabled by the player's commands. */
public abstract class PlayerControls extends TrackAdapter {
    public PlaybackPlayer player;

    public PlayerControls(Context context) {
        super(context);
    }
}
