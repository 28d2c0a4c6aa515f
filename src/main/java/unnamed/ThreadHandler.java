package unnamed;

import android.os.Handler;

/** A handler of one thread, to which work is posted (media3's HandlerWrapper). */
public final class ThreadHandler {
    public final Handler handler;

    public ThreadHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
