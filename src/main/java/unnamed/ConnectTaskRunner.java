package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs a connection race's attempts in the background (OkHttp TaskRunner): a queue takes a task to run after a delay. */
public final class ConnectTaskRunner {
    public final ScheduledExecutorService executor;

    public ConnectTaskRunner(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    /** A queue for one race's attempts; they run on the shared executor. */
    public ConnectTaskRunner newQueue() {
        return this;
    }

    public void schedule(Runnable task, long delayNanos) {
        executor.schedule(task, delayNanos, TimeUnit.NANOSECONDS);
    }
}
