/*
 * Implements a two-argument coroutine lambda whose state byte selects one of four branches: 0, 1,
 * 2, or any other value. invoke never runs on the receiving instance. It asks create for a fresh
 * task bound to the given continuation and drives that task's invokeSuspend with the unit value.
 * create copies the shared owner into the new task. invokeSuspend rethrows a failed resumption
 * result, then calls FocusRequesterTarget.hasFocusedChild on the owner and returns unit. In every
 * state the steps are the same.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class SuspendingTask extends CoroutineLambda implements ComposeLambda2 {
    public final FocusRequesterTarget owner;
    /**
     * 0, 1 and 2 are kept by create; any other value is normalised to 3 in the copies it makes.
     */
    public final byte state;

    /**
     * The arity 2 passed to the superclass matches the two arguments invoke receives.
     */
    public SuspendingTask(FocusRequesterTarget focusRequesterTarget, Continuation continuation, byte b) { super(2, continuation); this.state = b; this.owner = focusRequesterTarget; }

    @Override public final Object invoke(Object obj, Object obj2) {
        byte b = this.state;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            // A new task is created per call, so this instance's state and continuation stay
            // untouched and the same lambda can be invoked more than once.
            case 0: {
                CoroutineScope provider = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                ((SuspendingTask) create(continuation, provider)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope provider2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                ((SuspendingTask) create(continuation2, provider2)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CoroutineScope provider3 = (CoroutineScope) obj;
                Continuation continuation3 = (Continuation) obj2;
                ((SuspendingTask) create(continuation3, provider3)).invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope provider4 = (CoroutineScope) obj;
                Continuation continuation4 = (Continuation) obj2;
                ((SuspendingTask) create(continuation4, provider4)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.state;
        FocusRequesterTarget focusRequesterTarget = this.owner;
        switch (b) {
            case 0: {
                return new SuspendingTask(focusRequesterTarget, continuation, (byte) 0);
            }
            case 1: {
                return new SuspendingTask(focusRequesterTarget, continuation, (byte) 1);
            }
            case 2: {
                return new SuspendingTask(focusRequesterTarget, continuation, (byte) 2);
            }
        }
        // Example: a task whose state is 9 creates a copy whose state is 3, which then takes the
        // default branch.
        return new SuspendingTask(focusRequesterTarget, continuation, (byte) 3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.state;
        UnitValue unit = UnitValue.INSTANCE;
        FocusRequesterTarget focusRequesterTarget = this.owner;
        switch (b) {
            case 0:
                // The failure check runs first, so a failed result propagates before the owner is
                // queried, and the query's own result is discarded.
                ResultChecks.throwOnFailure(obj);
                FocusRequesterTarget.hasFocusedChild(focusRequesterTarget);
                return unit;
            case 1:
                ResultChecks.throwOnFailure(obj);
                FocusRequesterTarget.hasFocusedChild(focusRequesterTarget);
                return unit;
            case 2:
                ResultChecks.throwOnFailure(obj);
                FocusRequesterTarget.hasFocusedChild(focusRequesterTarget);
                return unit;
            default:
                ResultChecks.throwOnFailure(obj);
                FocusRequesterTarget.hasFocusedChild(focusRequesterTarget);
                return unit;
        }
    }
}
