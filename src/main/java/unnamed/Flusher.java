package unnamed;

import android.os.Handler;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/** Posts an audio sink's position reports to a media3 AudioRendererEventListener on its handler's thread. */
public final class Flusher {
    public final Handler handler;
    public final AudioRendererEventListener listener;

    public Flusher(Handler handler, AudioRendererEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
