package unnamed;

import android.os.Handler;

/** A Handler for the thread it posts to (media3 SystemHandlerWrapper). */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
