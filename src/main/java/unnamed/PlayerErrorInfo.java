package unnamed;

import androidx.media3.common.Tracks;

/** The tracks of the current item, as the player tells its listener when they change. */
public final class PlayerErrorInfo {
    public final Tracks tracks;

    public PlayerErrorInfo(Tracks tracks) {
        this.tracks = tracks;
    }
}
