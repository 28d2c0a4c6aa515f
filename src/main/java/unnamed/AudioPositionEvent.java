package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioSink;

/** Tells an audio sink listener that the position advances, with the playout start wall time. */
public final class AudioPositionEvent implements ListenerSet.Event<AudioSink.Listener> {
    public final long playoutStartSystemTimeMs;

    public AudioPositionEvent(long playoutStartSystemTimeMs) {
        this.playoutStartSystemTimeMs = playoutStartSystemTimeMs;
    }

    @Override
    public void invoke(AudioSink.Listener listener) {
        listener.onPositionAdvancing(playoutStartSystemTimeMs);
    }
}
