package unnamed;

import android.os.Handler;

/** Owns the handler that HandlerMessenger posts its messages to. */
public class MessengerHost {
    public final Handler handler;

    public MessengerHost(Handler handler) {
        this.handler = handler;
    }
}
