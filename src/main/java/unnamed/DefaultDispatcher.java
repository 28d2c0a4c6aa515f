/*
 * Provides the process-wide shared dispatcher, backed by one WorkScheduler sized from
 * SchedulerConfig. dispatch and dispatchYield both hand the Runnable to that scheduler, differing
 * only in the mode value passed, and both ignore the coroutine context argument. The instance
 * cannot be closed.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class DefaultDispatcher extends SchedulerDispatcherBase {
    public static final DefaultDispatcher INSTANCE;
    public WorkScheduler scheduler;

    static {
        int i = SchedulerConfig.CORE_POOL_SIZE;
        int i2 = SchedulerConfig.MAX_POOL_SIZE;
        long j = SchedulerConfig.IDLE_WORKER_KEEP_ALIVE;
        String str = SchedulerConfig.SCHEDULER_NAME;
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        defaultDispatcher.scheduler = new WorkScheduler(i, i2, j, str);
        INSTANCE = defaultDispatcher;
    }
    /**
     * Second name for the same object; static initializers run in textual order, so INSTANCE is
     * already set when this is assigned.
     */
    public static final DefaultDispatcher instance = INSTANCE;

    // dispatch - 调度任务执行
    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        WorkScheduler.dispatch(this.scheduler, runnable, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        WorkScheduler.dispatch(this.scheduler, runnable, 2);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int i) {
        // Invalid counts are rejected before any view is created.
        CollectionUtils.checkParallelism(i);
        // A request at or above the core pool size gets this dispatcher itself; only smaller
        // values get a limited view from the base class.
        if (i >= SchedulerConfig.CORE_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(i);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
