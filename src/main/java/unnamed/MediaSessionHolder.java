package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import androidx.media3.common.Player;

/**
 * The player screen's media session (the platform MediaSession; media3-session is not served): once
 * a player is attached, the remote's media keys and the system's controls play, pause, stop and
 * seek it, and the session's playback state follows the player. Released when the screen leaves.
 */
public final class MediaSessionHolder implements RememberCallbacks {
    public final MediaSession session;

    public MediaSessionHolder(Context context) {
        session = new MediaSession(context, "OryvaPlayer");
    }

    /** Hands the session's controls to player and makes the session active. */
    public void attach(Player player) {
        session.setCallback(new MediaSession.Callback() {
            @Override
            public void onPlay() {
                player.play();
            }

            @Override
            public void onPause() {
                player.pause();
            }

            @Override
            public void onStop() {
                player.stop();
            }

            @Override
            public void onSeekTo(long position) {
                player.seekTo(position);
            }
        });
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                publishState(player);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                publishState(player);
            }
        });
        publishState(player);
        session.setActive(true);
    }

    private void publishState(Player player) {
        int state = player.getPlaybackState() == Player.STATE_ENDED ? PlaybackState.STATE_STOPPED
                : player.getPlaybackState() == Player.STATE_BUFFERING ? PlaybackState.STATE_BUFFERING
                : player.isPlaying() ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED;
        session.setPlaybackState(new PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE | PlaybackState.ACTION_PLAY_PAUSE
                        | PlaybackState.ACTION_STOP | PlaybackState.ACTION_SEEK_TO)
                .setState(state, player.getCurrentPosition(), player.isPlaying() ? 1f : 0f)
                .build());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onFailure() {
        session.release();
    }

    @Override
    public void onCancellation() {
        session.release();
    }
}
