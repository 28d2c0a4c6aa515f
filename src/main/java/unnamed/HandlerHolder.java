/*
 * Pairs an Android Handler with its Callback and a mutable registered flag that starts false.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;
    public final Callback callback;
    public boolean registered;

    public HandlerHolder(Handler handler, Callback handlerCallback) {
        this.handler = handler;
        this.callback = handlerCallback;
    }
}
