package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A media source (media3's BaseMediaSource): the callers it is prepared for, which of them have
 * it enabled, its event listeners, and the last timeline it handed to its callers. It is prepared
 * once, on the first caller's looper; later callers get the known timeline at once.
 */
public abstract class MediaComponent {
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public final DrmEventDispatcher drmEventDispatcher = new DrmEventDispatcher();
    public final ArrayList callers = new ArrayList();
    public final HashSet enabledCallers = new HashSet();
    public Looper looper;
    public ContentTimeline timeline;
    public TerminateEvent transferListener;
    public Object playerId;

    /** Starts preparing; the transfer listener is told of the data this source loads. */
    public abstract void onTerminate(TerminateEvent transferListener);

    /** Called when the first caller enables the source. */
    public void onEnable() {
    }

    /** Called when the last caller disables the source. */
    public void onDisable() {
    }

    /** Called when the last caller releases the source. */
    public abstract void onRelease();

    /** Throws the error that stops the source from giving a timeline, if there is one. */
    public abstract void checkError();

    /** The media item this source plays. */
    public abstract RouteTarget getTarget();

    /** The timeline known before preparing, or null. */
    public ResultHandle getSource() {
        return null;
    }

    /** Whether the source's timeline has a single window. */
    public boolean isReady() {
        return true;
    }

    public final void prepare(BindingCallback caller, TerminateEvent transferListener, Object playerId) {
        Looper current = Looper.myLooper();
        JsonExtensions.checkArgument(looper == null || looper == current);
        this.playerId = playerId;
        ContentTimeline known = timeline;
        callers.add(caller);
        if (looper == null) {
            looper = current;
            enabledCallers.add(caller);
            this.transferListener = transferListener;
            onTerminate(transferListener);
        } else if (known != null) {
            enable(caller);
            caller.invoke(this, known);
        }
    }

    public final void enable(BindingCallback caller) {
        boolean wasDisabled = enabledCallers.isEmpty();
        enabledCallers.add(caller);
        if (wasDisabled) {
            onEnable();
        }
    }

    public final void disable(BindingCallback caller) {
        boolean wasEnabled = !enabledCallers.isEmpty();
        enabledCallers.remove(caller);
        if (wasEnabled && enabledCallers.isEmpty()) {
            onDisable();
        }
    }

    public final void release(BindingCallback caller) {
        callers.remove(caller);
        if (callers.isEmpty()) {
            looper = null;
            timeline = null;
            playerId = null;
            enabledCallers.clear();
            onRelease();
        } else {
            disable(caller);
        }
    }

    /** Hands a new timeline to every caller. */
    public final void refreshSourceInfo(ContentTimeline timeline) {
        this.timeline = timeline;
        for (Object caller : callers) {
            ((BindingCallback) caller).invoke(this, timeline);
        }
    }

    public final void removeListener(EventListener listener) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) eventDispatcher.listeners) {
            if (entry.listener == listener) {
                eventDispatcher.listeners.remove(entry);
            }
        }
    }

    public final void removeDrmListener(EventListener listener) {
        for (DrmListenerEntry entry : (CopyOnWriteArrayList<DrmListenerEntry>) drmEventDispatcher.listeners) {
            if (entry.listener == listener) {
                drmEventDispatcher.listeners.remove(entry);
            }
        }
    }

    /** A listener of a source's load and DRM session events. */
    public interface EventListener {
        void onEvent(int windowIndex, TransformResult periodId, long mediaTimeMs, Object event);

        void onDrmEvent(int windowIndex, TransformResult periodId, Object event);
    }

    /** Load events of a source: each listener is called on its handler. */
    public static final class EventDispatcher {
        public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

        /** Tells every listener of an event in the given window and period at the given media time. */
        public void dispatch(int windowIndex, TransformResult periodId, long mediaTimeMs, Object event) {
            for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
                EventListener listener = (EventListener) entry.listener;
                Handler handler = entry.handler;
                handler.post(() -> listener.onEvent(windowIndex, periodId, mediaTimeMs, event));
            }
        }
    }

    /** DRM session events of a source, called on the caller's thread. */
    public static final class DrmEventDispatcher {
        public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

        public void dispatch(int windowIndex, TransformResult periodId, Object event) {
            for (DrmListenerEntry entry : (CopyOnWriteArrayList<DrmListenerEntry>) listeners) {
                entry.listener.onDrmEvent(windowIndex, periodId, event);
            }
        }
    }
}
