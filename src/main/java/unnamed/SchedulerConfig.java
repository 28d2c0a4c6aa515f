package unnamed;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The default scheduler's sizes, from kotlinx.coroutines' system properties (defaults: core pool
 * one thread a processor but at least 2, maximum pool 2097150, idle workers kept 60 s).
 */
public final class SchedulerConfig {
    public static final int CORE_POOL_SIZE = (int) CollectionUtils.readSystemProperty(
            "kotlinx.coroutines.scheduler.core.pool.size", Math.max(Runtime.getRuntime().availableProcessors(), 2), 1, 2097150);
    public static final int MAX_POOL_SIZE = (int) CollectionUtils.readSystemProperty(
            "kotlinx.coroutines.scheduler.max.pool.size", 2097150, 1, 2097150);
    public static final long IDLE_WORKER_KEEP_ALIVE = TimeUnit.SECONDS.toNanos(CollectionUtils.readSystemProperty(
            "kotlinx.coroutines.scheduler.keep.alive.sec", 60, 1, Long.MAX_VALUE));
    public static final String SCHEDULER_NAME = "DefaultDispatcher";

    /** The clock of an upload schedule and the timing of each upload priority (datatransport's SchedulerConfig). */
    public final TimeSource clock;
    public final Map values;

    public SchedulerConfig(TimeSource clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
