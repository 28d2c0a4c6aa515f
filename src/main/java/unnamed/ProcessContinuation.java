/*
 * Stores the resume state for MainViewModel.refreshEpgIfStale; on resumption it records the result
 * and calls that method again, passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MainViewModel owner;

   public ProcessContinuation(MainViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resuming, so the method reuses it.
      this.label |= Integer.MIN_VALUE;
      return this.owner.refreshEpgIfStale(this);
   }
}
