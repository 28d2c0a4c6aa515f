/*
 * Picks a mutability flag for PendingIntent use when the class loads: a set bit on API 31 and
 * later, and 0 on older releases.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
   public static final int MUTABLE_FLAG;

   static {
      int flag;
      if (Build.VERSION.SDK_INT >= 31) {
         flag = 33554432;
      } else {
         // With 0, OR-ing this value into other flags leaves them unchanged.
         flag = 0;
      }

      MUTABLE_FLAG = flag;
   }
}
