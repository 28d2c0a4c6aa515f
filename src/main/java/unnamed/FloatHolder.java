/*
 * Mutable, serializable box for one float, defaulting to 0.0f; toString prints just the number.
 */
package unnamed;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
   public float value;

   public FloatHolder() {
   }

   public FloatHolder(float value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
