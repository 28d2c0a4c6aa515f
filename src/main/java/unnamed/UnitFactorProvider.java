/*
 * ScaleFactors whose scale and size are 1.0 for every variant, so the variant byte changes nothing
 * a caller can see.
 */
package unnamed;

public final class UnitFactorProvider implements ScaleFactors {
   public final byte variant;

   public UnitFactorProvider(byte variant) {
      this.variant = variant;
   }

   @Override
   public final float scale() {
      switch(this.variant) {
         case 0:
            return 1.0F;
         default:
            return 1.0F;
      }
   }

   @Override
   public final float size() {
      switch(this.variant) {
         case 0:
            return 1.0F;
         default:
            return 1.0F;
      }
   }
}
