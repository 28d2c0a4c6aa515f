/*
 * Applies a stored int, either to a consumed object chosen by kind or as the constant result of
 * apply.
 */
package unnamed;

public final class IntValueSetter implements ValueConsumer, ValueMapper2 {
   public final byte kind;

   public final int value;

   /**
    * Only the int is kept; r and both registrars are not stored, and kind is fixed at 0.
    */
   public IntValueSetter(OwnerRef r, int i, SetterRegistrar registrar, SetterRegistrar otherRegistrar) {
      this.kind = 0;
      this.value = i;
   }

   @Override
   public void accept(Object obj) {
      int i = this.value;
      switch (this.kind) {
      case 0:
         ChannelTarget target = (ChannelTarget) obj;
         target.getClass();
         TargetImpl impl = (TargetImpl) target;
         // A value of 1 also turns enabled on; other values leave enabled as it was.
         if (i == 1) {
            impl.enabled = true;
         }
         impl.mode = i;
         break;
      case 1:
         ((PlayerListener) obj).setIndex(i);
         break;
      default:
         ((PlayerListener) obj).setCount(i);
      }
   }

   @Override
   public Object apply(Object obj) {
      // The cast throws ClassCastException for non-Integer input; the input is otherwise ignored
      // and value is returned.
      Integer integer = (Integer) obj;
      return this.value;
   }

   public IntValueSetter(int i, byte by) {
      this.kind = by;
      this.value = i;
   }
}
