/*
 * Singleton coroutine dispatcher that passes every task to the shared default dispatcher's
 * scheduler with the second flag set to true. The third flag is the only difference between yield
 * dispatch and normal dispatch.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends TaskDispatcher {
    public static final IoDispatcher instance = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        DefaultDispatcher.instance.scheduler.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        DefaultDispatcher.instance.scheduler.dispatch(runnable, true, true);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int parallelism) {
        // Checks parallelism first. If maxPoolSize were 64, a request for 64 or 100 would return
        // this dispatcher and a request for 8 would go to the superclass.
        CollectionUtils.checkParallelism(parallelism);
        return parallelism >= DispatcherLimits.maxPoolSize ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
