package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's listeners of one player: an event (a {@link ValueConsumer} given each listener) reaches
 * every listener on the player's application thread, in the order the events were posted.
 */
public final class PlayerEvents {
    public final CopyOnWriteArraySet<PlayerListener> listeners = new CopyOnWriteArraySet<>();
    public final Handler handler;

    public PlayerEvents(Looper looper) {
        this.handler = new Handler(looper);
    }

    public void add(PlayerListener listener) {
        listeners.add(listener);
    }

    /** The same as {@link #add}. */
    public void register(PlayerListener listener) {
        add(listener);
    }

    public void remove(PlayerListener listener) {
        listeners.remove(listener);
    }

    /** Sends event number eventFlag (a media3 Player.EVENT_* number) to every listener. */
    public void post(int eventFlag, ValueConsumer event) {
        handler.post(() -> {
            for (PlayerListener listener : listeners) {
                event.accept(listener);
            }
        });
    }

    /** The same as {@link #post}: queued events are sent in order. */
    public void queueEvent(int eventFlag, ValueConsumer event) {
        post(eventFlag, event);
    }
}
