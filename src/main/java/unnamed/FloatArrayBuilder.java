/*
 * Accumulates floats in a growable array; count marks how many leading slots hold values.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder extends ArrayBuilder {
   public float[] values;
   public int count;

   /**
    * Returns a new array of exactly count elements, dropping unused capacity.
    */
   @Override
   public final java.lang.Object build() {
      return Arrays.copyOf(this.values, this.count);
   }

   /**
    * Grows to the larger of the required size and twice the current length: length 8 needing 10
    * becomes 16, and needing 20 becomes 20.
    */
   @Override
   public final void ensureCapacity(int requiredCapacity) {
      float[] values = this.values;
      if (values.length < requiredCapacity) {
         int doubled = values.length * 2;
         this.values = Arrays.copyOf(values, Math.max(requiredCapacity, doubled));
      }
   }

   @Override
   public final int size() {
      return this.count;
   }
}
