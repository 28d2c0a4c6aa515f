package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Mirrors one player into two states while it is registered with the player's listeners: whether it
 * is playing (after every playback-state change) and the last playback error (cleared when playback
 * goes on again).
 */
public final class PlayerObserver implements PlayerListener {
    public final ExoPlayer player;
    public final MutableState playingState;
    public final MutableState errorState;
    public final byte kind;

    public PlayerObserver(ExoPlayer player, MutableState playingState, MutableState errorState, byte kind) {
        this.player = player;
        this.playingState = playingState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        boolean playing = player.isPlaying();
        playingState.setValue(playing);
        if (playing) {
            errorState.setValue(null);
        }
    }

    @Override
    public void onPlayerError(RenderException error) {
        playingState.setValue(Boolean.FALSE);
        errorState.setValue(error);
    }
}
