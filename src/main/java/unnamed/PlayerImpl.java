package unnamed;

import android.content.Context;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import java.util.List;

/**
 * The app's player: the real media3 ExoPlayer (through the library's own SimpleExoPlayer, which
 * implements ExoPlayer over ExoPlayerImpl). Track parameters are handed out as TrackParams so the
 * overlay can copy and edit them.
 */
@SuppressWarnings("deprecation")
public class PlayerImpl extends PlayerController implements PlayerModel, l01 {

    public PlayerImpl(Context context) {
        super(new SimpleExoPlayer.Builder(context));
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return new TrackParams(new TrackParamsBuilder(super.getTrackSelectionParameters()));
    }

    @Override
    public final TrackSelectionParameters trackParameters() {
        return getTrackSelectionParameters();
    }

    @Override
    public final void setTrackParameters(TrackSelectionParameters parameters) {
        setTrackSelectionParameters(parameters);
    }

    @Override
    public final void W() {
        verifyApplicationThread();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void K(List sources, int startIndex, long startPositionMs, boolean resetPosition) {
        if (resetPosition || startIndex < 0) {
            setMediaSources((List<MediaSource>) sources, true);
        } else {
            setMediaSources((List<MediaSource>) sources, startIndex, startPositionMs);
        }
    }

    @Override
    public final void C() {
        prepare();
    }

    /** Duration of the current item in ms, C.TIME_UNSET when unknown. */
    public final long durationMs() {
        return getDuration();
    }

    /** Playback position in the current item in ms. */
    public final long positionMs() {
        return getCurrentPosition();
    }

    /** Whether playback starts as soon as the player is ready (setPlayWhenReady). */
    public final void setAutoPlay(boolean autoPlay) {
        setPlayWhenReady(autoPlay);
    }
}
