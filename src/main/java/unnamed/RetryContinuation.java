/*
 * Stores the resume state for RetryOperation.attempt; on resumption it records the result and
 * calls attempt again with 0 as the first argument and itself as the second.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RetryOperation owner;

   public RetryContinuation(RetryOperation owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells attempt that this continuation is resuming.
      this.label |= Integer.MIN_VALUE;
      return this.owner.attempt(0, this);
   }
}
