package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Handlers on the calling thread's looper. */
public final class HandlerUtils {
    private HandlerUtils() {
    }

    /** A handler on the current thread's looper (the main looper when the thread has none). */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }
}
