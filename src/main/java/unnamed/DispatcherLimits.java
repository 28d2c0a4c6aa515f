package unnamed;

/** The IO dispatcher's limit: a parallelism at or above the scheduler's maximum pool size limits nothing. */
public final class DispatcherLimits {
    public static final int maxPoolSize = SchedulerConfig.MAX_POOL_SIZE;
}
