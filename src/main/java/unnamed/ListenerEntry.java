package unnamed;

import android.os.Handler;

/** A registered listener: the listener, the handler it is called on, and the app it belongs to. */
public final class ListenerEntry {
    public AppInstance instance;
    public Handler handler;
    public Object listener;
}
