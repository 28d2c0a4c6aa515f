/*
 * Makes threads that all get the same name, namePrefix used whole with no counter, plus the daemon
 * flag fixed at construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
   public final String namePrefix;
   public final boolean daemon;

   public NamedThreadFactory(String namePrefix, boolean daemon) {
      this.namePrefix = namePrefix;
      this.daemon = daemon;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, this.namePrefix);
      // Daemon threads do not keep the JVM alive.
      thread.setDaemon(this.daemon);
      return thread;
   }
}
