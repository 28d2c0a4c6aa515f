/*
 * Forwards a boolean to the host's Handler as a message with what 1 and the boxed value as its
 * object, to be handled on that handler's thread.
 */
package unnamed;

import android.os.Handler;

public final class HandlerMessenger implements MessageSink {
   public final MessengerHost host;

   public HandlerMessenger(MessengerHost host) {
      this.host = host;
   }

   @Override
   public final void dispatch(boolean value) {
      Handler handler = this.host.handler;
      handler.sendMessage(handler.obtainMessage(1, value));
   }
}
