/*
 * Resumption object for MainViewModel.markWatched. On resume it stores the result, sets the top
 * bit of label, calls markWatched again with null, false and itself, and returns that call's
 * result.
 */
package unnamed;

public final class SuspendFlagContinuation extends ContinuationBase {
   public String name;
   public boolean flag;
   public Object result;
   public int label;
   public final MainViewModel owner;

   public SuspendFlagContinuation(MainViewModel owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.markWatched(null, false, this);
   }
}
