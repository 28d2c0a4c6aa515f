/*
 * Continuation for PremiumViewModel.redeemCode, with fields that keep the call's progress and
 * values between entries. invokeSuspend resumes by saving the result, setting label's sign bit,
 * and calling redeemCode again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public int label;
   public ContentState entry;
   public Job2 iterator;
   public java.lang.String name;
   public java.lang.Object state;
   public Object result;
   public final PremiumViewModel owner;

   public SuspendContinuation(PremiumViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final java.lang.Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.redeemCode(null, this);
   }
}
