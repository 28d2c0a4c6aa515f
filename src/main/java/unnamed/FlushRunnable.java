package unnamed;

import androidx.media3.common.util.UnstableApi;

/** Tells the listener that the audio position started advancing at the given system time (ms). */
@UnstableApi
public final class FlushRunnable implements Runnable {
    public final Flusher flusher;
    public final long playoutStartSystemTimeMs;

    public FlushRunnable(Flusher flusher, long playoutStartSystemTimeMs) {
        this.flusher = flusher;
        this.playoutStartSystemTimeMs = playoutStartSystemTimeMs;
    }

    @Override
    public void run() {
        flusher.listener.onAudioPositionAdvancing(playoutStartSystemTimeMs);
    }
}
