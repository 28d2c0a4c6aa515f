package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.SimpleExoPlayer;

/**
 * The app's player (the real media3 ExoPlayer, see PlayerImpl) under the names its error handling
 * and settings list call.
 */
@SuppressWarnings("deprecation")
public abstract class PlayerController extends SimpleExoPlayer implements PlaybackPlayer, PlayerEngine {
    /** Message 40 of the internal player: set the audio session id to arg1. */
    public static final int MSG_SET_AUDIO_SESSION_ID = 40;

    /** Whether silences in the audio are skipped, as the player's skip-silence switch last set it. */
    public boolean playbackEnabled;
    /** The app's listeners; {@link #listeners} is the same set under the name other callers use. */
    public final PlayerEvents events;
    public final PlayerEvents listeners;
    public final InternalPlayer internalPlayer;

    protected PlayerController(SimpleExoPlayer.Builder builder) {
        super(builder);
        events = new PlayerEvents(getApplicationLooper());
        listeners = events;
        internalPlayer = new InternalPlayer(new Handler(getApplicationLooper(), message -> {
            if (message.what == MSG_SET_AUDIO_SESSION_ID) {
                setAudioSessionId(message.arg1);
                return true;
            }
            return false;
        }));
        // Event 23 (skip silence switched) reaches the player itself as well as the app's listeners.
        events.add(new PlayerListener() {
            @Override
            public void onSkipSilenceEnabledChanged(boolean enabled) {
                setSkipSilenceEnabled(enabled);
            }
        });
        // The player's own events reach the app's listeners under their names.
        addListener(new Player.Listener() {
            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                events.post(Player.EVENT_IS_LOADING_CHANGED, listener -> ((PlayerListener) listener).onLoadingChanged(isLoading));
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                events.post(Player.EVENT_PLAYBACK_STATE_CHANGED, listener -> ((PlayerListener) listener).onPlaybackStateChanged(state));
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
                PlayerErrorInfo info = new PlayerErrorInfo(tracks);
                events.post(Player.EVENT_TRACKS_CHANGED, listener -> ((PlayerListener) listener).onErrorInfo(info));
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                RenderException failure = error instanceof RenderException ? (RenderException) error
                        : new RenderException(error.getMessage(), error, error.errorCode);
                events.post(Player.EVENT_PLAYER_ERROR, listener -> ((PlayerListener) listener).onPlayerError(failure));
            }
        });
    }

    /** Registers one of the app's listeners (PlayerEventListener) for this player's events. */
    public void addPlayerListener(PlayerListener listener) {
        events.add(listener);
    }

    /** Throws when called off the player's application thread. */
    public void verifyApplicationThread() {
        if (Looper.myLooper() != getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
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

    /** The player's playback thread as the app's code posts to it: its message handler. */
    public static final class InternalPlayer {
        public final Handler handler;

        public InternalPlayer(Handler handler) {
            this.handler = handler;
        }
    }

    /** Whether the player has media to take a position in (its timeline is not empty). */
    public final boolean getCanCalculatePosition() {
        return !getCurrentTimeline().isEmpty();
    }
}
