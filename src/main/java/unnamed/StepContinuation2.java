/*
 * Resumption object for MainViewModel.resolveItem. On resume it keeps the result, sets the top bit
 * of label, calls resolveItem again with null, 0 and itself, and returns that call's result.
 */
package unnamed;

public final class StepContinuation2 extends ContinuationBase {
   public int step;
   public Object result;
   public int label;
   public final MainViewModel owner;

   public StepContinuation2(MainViewModel owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolveItem(null, 0, this);
   }
}
