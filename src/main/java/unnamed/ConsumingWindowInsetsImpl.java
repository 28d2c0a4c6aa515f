/*
 * Adapts a platform WindowInsets for the compat layer. The consume calls wrap the platform's
 * consumed copies in new compat objects. Stable insets are read from the platform once and then
 * cached, and setStableInsets can replace the cached value.
 */
package unnamed;

import android.view.WindowInsets;

public class ConsumingWindowInsetsImpl extends WindowInsetsImplBase {
   /**
    * Null until getStableInsets computes a value or setStableInsets sets one.
    */
   public InsetValues stableInsets = null;

   public ConsumingWindowInsetsImpl(InsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
      super(windowInsetsCompat, windowInsets);
   }

   /**
    * Copies the cached stable insets too, so the copy does not read them from the platform again.
    */
   public ConsumingWindowInsetsImpl(InsetsCompat windowInsetsCompat, ConsumingWindowInsetsImpl copy) {
      super(windowInsetsCompat, copy);
      this.stableInsets = copy.stableInsets;
   }

   @Override
   public InsetsCompat consumeStableInsets() {
      return InsetsCompat.toInsetsCompat(this.platformInsets.consumeStableInsets(), null);
   }

   @Override
   public InsetsCompat consumeSystemWindowInsets() {
      return InsetsCompat.toInsetsCompat(this.platformInsets.consumeSystemWindowInsets(), null);
   }

   @Override
   public final InsetValues getStableInsets() {
      InsetValues insets = this.stableInsets;
      // On first use, builds the value from the four platform stable insets and caches it. Later
      // calls, or a value passed to setStableInsets, bypass the platform.
      if (insets == null) {
         WindowInsets platform = this.platformInsets;
         insets = InsetValues.of(platform.getStableInsetLeft(), platform.getStableInsetTop(), platform.getStableInsetRight(), platform.getStableInsetBottom());
         this.stableInsets = insets;
      }

      return insets;
   }

   @Override
   public boolean isConsumed() {
      return this.platformInsets.isConsumed();
   }

   @Override
   public void setStableInsets(InsetValues insets) {
      this.stableInsets = insets;
   }
}
