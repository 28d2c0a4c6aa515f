/*
 * Two-argument suspend lambda that resets a counter on StartupState to zero: kind 0 sets
 * secondaryCount and any other kind sets primaryCount. invoke passes the continuation and scope to
 * create, runs the new instance's invokeSuspend at once and returns Unit. create ignores its value
 * argument and copies only the owner and kind.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StartupTaskCoroutine extends SuspendLambda implements ComposeLambda2 {
   public final byte kind;
   public final StartupState owner;

   public StartupTaskCoroutine(StartupState owner, Continuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CoroutineScope taskScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch (kind) {
         case 0:
            ((StartupTaskCoroutine)this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
         default:
            ((StartupTaskCoroutine)this.create(continuation, taskScope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      byte kind = this.kind;
      StartupState owner = this.owner;
      switch (kind) {
         case 0:
            // Kinds above 1 become 1, which invokeSuspend's default branch handles the same way.
            return (Continuation)(new StartupTaskCoroutine(owner, completion, (byte)0));
         default:
            return (Continuation)(new StartupTaskCoroutine(owner, completion, (byte)1));
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      StartupState owner = this.owner;
      switch (kind) {
         case 0:
            // A failed resume result is rethrown before any counter changes.
            ResultChecks.throwOnFailure(result);
            owner.secondaryCount.setValue(new Integer(0));
            break;
         default:
            ResultChecks.throwOnFailure(result);
            owner.primaryCount.setValue(new Integer(0));
      }

      return unit;
   }
}
