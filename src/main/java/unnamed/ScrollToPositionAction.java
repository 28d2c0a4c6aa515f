/*
 * Consumer that, for a player event, asks the audio sink host to flush at a stored position by
 * posting a FlushRunnable to the flusher's handler.
 */
package unnamed;

import android.os.Handler;

public final class ScrollToPositionAction implements ValueConsumer {
   public final long position;

   public ScrollToPositionAction(long j) {
      this.position = j;
   }

   @Override
   public final void accept(Object obj) {
      PlayerEvent event = (PlayerEvent) obj;
      AudioSinkImpl sink = event.sink;
      // Events other than the sink's current one are ignored, so a stale event cannot trigger a
      // flush; nothing happens either when no session is attached.
      if (event == sink.current) {
         StoreSession session = sink.session;
         if (session != null) {
            AudioSinkHost host = (AudioSinkHost) session.owner;
            long j = this.position;
            // The flag is set before posting and stays set even when the flusher has no handler
            // and nothing is posted.
            host.flushRequested = true;
            Flusher flusher = host.flusher;
            Handler handler = flusher.handler;
            if (handler != null) {
               handler.post(new FlushRunnable(flusher, j));
            }
         }
      }
   }
}
