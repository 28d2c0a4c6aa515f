package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** A delegating scheduled executor (Firebase DelegatingScheduledExecutorService): its scheduler thread. */
public final class SchedulerContext {
    public final ScheduledExecutorService executor;

    public SchedulerContext(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
