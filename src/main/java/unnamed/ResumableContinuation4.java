/*
 * Continuation for PremiumViewModel.load: invokeSuspend stores the resumed value, sets the sign
 * bit of labelBits and calls load again, passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation4 extends ContinuationImpl {
   public Object value;
   public int labelBits;
   public final PremiumViewModel owner;

   public ResumableContinuation4(PremiumViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.labelBits |= Integer.MIN_VALUE;
      Object next = this.owner.load(this);
      return next;
   }
}
