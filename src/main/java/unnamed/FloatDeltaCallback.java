/*
 * Subtracts each incoming float delta from a shared holder and passes the new value to the
 * callback. For example, holder 10 with delta 3 becomes 7, and the callback receives 7. Every kind
 * takes the same path and returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class FloatDeltaCallback implements ComposeFunction {
   public final byte kind;
   public final FloatHolder floatHolder;
   public final ComposeFunction callback;

   public FloatDeltaCallback(FloatHolder floatHolder, ComposeFunction callback, byte kind) {
      this.kind = kind;
      this.floatHolder = floatHolder;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ComposeFunction callback = this.callback;
      FloatHolder holder = this.floatHolder;
      float delta = (Float)arg;
      switch(kind) {
      case 0:
         holder.value -= delta;
         callback.invoke(holder.value);
         return unit;
      default:
         holder.value -= delta;
         callback.invoke(holder.value);
         return unit;
      }
   }
}
