package unnamed;

import android.os.Looper;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioSink;

/**
 * The audio sink listeners of one thread, handed on to media3's ListenerSet: {@code post} sends an
 * event to every listener at once (flag -1 is media3's C.INDEX_UNSET, an event without a flag).
 */
public final class CallbackHandler {
    public final Thread thread;
    public final ListenerSet<AudioSink.Listener> listeners;

    public CallbackHandler(Looper looper) {
        this.thread = looper.getThread();
        this.listeners = new ListenerSet<>(looper, Clock.DEFAULT, (listener, flags) -> {});
    }

    public void post(int eventFlag, ListenerSet.Event<AudioSink.Listener> event) {
        listeners.sendEvent(eventFlag, event);
    }
}
