/*
 * Describes a sampler that supplies a Dispatcher wrapping itself as its spec; sampleFromPacked
 * packs the three inputs, then passes the packed value and the same three inputs to sampleLinear.
 */
package unnamed;

public interface ColorInterpolator extends SpecProvider {
   @Override
   default VectorSpec createSpec(TypeConverter converter) {
      return new Dispatcher(this);
   }

   default float sampleFromPacked(float first, float second, float third) {
      return this.sampleLinear(this.packColor(first, second, third), first, second, third);
   }

   float sampleColor(long packed, float first, float second, float third);

   float sampleLinear(long packed, float first, float second, float third);

   long packColor(float first, float second, float third);
}
