/*
 * Builds a fresh HandlerThread on each get, named from a fixed prefix plus id; kind 0 gets the
 * async-adapter name and any other kind the queueing-thread name. The thread is not started here.
 */
package unnamed;

import android.os.HandlerThread;

public final class CodecThreadSupplier implements CodecSupplier {
   public final byte kind;

   public final int id;

   public CodecThreadSupplier(int i, byte by) {
      this.kind = by;
      this.id = i;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
      case 0:
         return new HandlerThread(ThreadNames.of("ExoPlayer:MediaCodecAsyncAdapter:", this.id));
      default:
         return new HandlerThread(ThreadNames.of("ExoPlayer:MediaCodecQueueingThread:", this.id));
      }
   }
}
