/*
 * Returns the calling thread's Random from its SelectingThreadLocal, cast from the stored object.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends PlatformRandomBase {
   public final SelectingThreadLocal randomHolder = new SelectingThreadLocal((byte)2);

   @Override
   public final Random getRandom() {
      Object random = this.randomHolder.get();
      return (Random)random;
   }
}
