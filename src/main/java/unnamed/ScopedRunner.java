/*
 * Runs a coroutine block as a task. The constructor builds the coroutine with this task as its
 * completion, and run starts it by resuming it once with the unit value.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DispatchException;
import kotlin.coroutines.CoroutineContext;

public final class ScopedRunner extends CoroutineTask {
    public final Continuation scope;

    public ScopedRunner(CoroutineContext ctx, ComposeLambda2 block) {
        super(ctx, false);
        this.scope = SuspendFunctions.createCoroutine(this, this, block);
    }

    @Override
    public final void run() {
        try {
            Continuation continuation = this.scope;
            try {
                FocusUtils.resumeCancellable(SuspendFunctions.intercepted(continuation), UnitValue.INSTANCE);
                return;
            } catch (Throwable th) {
                // A DispatchException is unwrapped to its cause, so the task fails with, and
                // rethrows, the underlying error.
                Throwable th2 = th instanceof DispatchException ? ((DispatchException) th).getCause() : th;
                completeExceptionally(new CompletionFailure(th2));
                throw th2;
            }
        } catch (Throwable th3) {
            // Rethrows unchanged through sneakyThrow, since run cannot declare checked exceptions.
            throw sneakyThrow(th3);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
