package unnamed;

import android.os.Handler;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/**
 * Posts audio renderer events to a media3 AudioRendererEventListener on its handler's thread; with
 * no handler the events are dropped.
 */
public final class EventDispatcher {
    public final Handler handler;
    public final AudioRendererEventListener listener;

    public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
