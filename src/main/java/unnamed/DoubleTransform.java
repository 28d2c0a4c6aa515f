/*
 * Wraps a ComposeFunction as a DoubleUnaryOperator, boxing the input and unboxing the function's
 * Number result.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleTransform implements DoubleUnaryOperator {
   public final ComposeFunction function;
   public final byte kind;

   public DoubleTransform(ComposeFunction function, byte kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final double applyAsDouble(double value) {
      byte kind = this.kind;
      ComposeFunction function = this.function;
      double result;
      // Both branches call the function the same way, so every kind yields the same result; a
      // result that is not a Number throws ClassCastException.
      switch(kind) {
         case 0:
            result = ((Number)function.invoke(value)).doubleValue();
            break;
         default:
            result = ((Number)function.invoke(value)).doubleValue();
      }

      return result;
   }
}
