package unnamed;

import androidx.media3.common.util.UnstableApi;

/**
 * One audio renderer event, run on the dispatcher's thread: kind 0 an underrun (buffer size in
 * bytes and ms, ms since the last feed), kind 1 a sink error carried as the payload (a payload
 * that is no exception carries nothing the listener takes).
 */
@UnstableApi
public final class EventRunnable implements Runnable {
    public final EventDispatcher dispatcher;
    public final byte kind;
    public final int bufferSize;
    public final long bufferSizeMs;
    public final long elapsedSinceLastFeedMs;
    public final Object payload;

    public EventRunnable(EventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        this.dispatcher = dispatcher;
        this.kind = 0;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
        this.payload = null;
    }

    public EventRunnable(EventDispatcher dispatcher, Object payload, byte kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.bufferSize = 0;
        this.bufferSizeMs = 0;
        this.elapsedSinceLastFeedMs = 0;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 0) {
            dispatcher.listener.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        } else if (payload instanceof Exception) {
            dispatcher.listener.onAudioSinkError((Exception) payload);
        }
    }
}
