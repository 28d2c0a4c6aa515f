/*
 * Restartable composable lambda that stores the arguments of one of two calls and replays them.
 * Kind 0 calls ContentRenderer.render, and kind 1 calls RailComponents.iconHeader. The three
 * generic fields are cast back in the order each constructor filled them.
 */
package unnamed;
import kotlin.Unit;

public final class ComposableDispatcher implements ComposeLambda2 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final int changed;
   public final byte defaults;
   public final ValueSupplier content;

   /**
    * This constructor fixes the slot order holder, options, theme; invoke's kind 0 branch depends
    * on that order.
    */
   public ComposableDispatcher(ContentHolder holder, ValueSupplier content, ContentOptions options, Theme theme, int changed, int defaults) {
      this.kind = (byte)0;
      this.first = holder;
      this.content = content;
      this.second = options;
      this.third = theme;
      this.changed = changed;
      // Only the low 8 bits of defaults are kept.
      this.defaults = (byte)defaults;
   }

   public ComposableDispatcher(String title, Combinable modifier, TextStyle3 cacheKey, ValueSupplier content, int changed, int defaults) {
      this.kind = (byte)1;
      this.first = title;
      this.second = modifier;
      this.third = cacheKey;
      this.content = content;
      this.changed = changed;
      this.defaults = (byte)defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      byte kind = this.kind;
      Unit result;
      // Any nonzero kind takes the icon header path.
      if (kind != 0) {
         String title = (String)this.first;
         Combinable modifier = (Combinable)this.second;
         TextStyle3 cacheKey = (TextStyle3)this.third;
         // Bit 0 of the stored flags is set before they go through updateChangedFlags. The
         // changedFlags argument passed to invoke is not read.
         RailComponents.iconHeader(title, modifier, cacheKey, this.content, (Scope3)composer, BitUtil.updateChangedFlags(this.changed | 1), this.defaults);
         result = Unit.INSTANCE;
      } else {
         ContentHolder holder = (ContentHolder)this.first;
         ContentOptions options = (ContentOptions)this.second;
         Theme theme = (Theme)this.third;
         ContentRenderer.render(holder, this.content, options, theme, (Scope3)composer, BitUtil.updateChangedFlags(this.changed | 1), this.defaults);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
