package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

/**
 * The worker pool behind Dispatchers.Default and Dispatchers.IO: kotlinx's own CoroutineScheduler
 * with the given core and maximum pool size, idle keep-alive (ns) and thread name prefix.
 */
public final class WorkScheduler {
    public final CoroutineScheduler scheduler;

    public WorkScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    /** Runs block on a worker; blocking blocks may use extra threads beyond the core size, fair ones queue last. */
    public void dispatch(Runnable block, boolean blocking, boolean fair) {
        scheduler.dispatch(block, blocking, fair);
    }

    /**
     * dispatch in its defaults form: mask bit 2 set leaves fair at its default (false), bit 2
     * clear asks for a fair (yield) dispatch; the block is never a blocking one.
     */
    public static void dispatch(WorkScheduler scheduler, Runnable block, int mask) {
        scheduler.dispatch(block, false, (mask & 4) == 0);
    }
}
