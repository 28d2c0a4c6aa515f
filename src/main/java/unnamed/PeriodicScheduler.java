/*
 * Holds the timing of a repeating task and, once given a StoreSession, wraps the runnable in a
 * DispatchRunnable bound to that session and schedules it on the SchedulerContext's executor,
 * returning the future. Mode 0 uses a fixed rate; any other mode uses a fixed delay.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicScheduler implements TaskScheduler {
    public final byte mode;
    public final SchedulerContext scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public PeriodicScheduler(SchedulerContext schedulerContext, Runnable runnable, long j, long j2, TimeUnit timeUnit, byte b) {
        this.mode = b;
        this.scheduler = schedulerContext;
        this.task = runnable;
        this.initialDelay = j;
        this.period = j2;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(StoreSession storeSession) {
        byte mode = this.mode;
        Runnable runnable = this.task;
        SchedulerContext schedulerContext = this.scheduler;
        switch (mode) {
            case 0:
                // Fixed rate: with delay 1 and period 5, runs start at 1, 6, 11; an overrunning
                // run delays the next instead of overlapping it.
                return schedulerContext.executor.scheduleAtFixedRate(new DispatchRunnable(schedulerContext, runnable, storeSession, (byte) 0), this.initialDelay, this.period, this.unit);
            default:
                // Fixed delay: a 1-unit run with delay 1 and period 5 starts at 1, 7, 13, since
                // each wait begins when the previous run ends.
                return schedulerContext.executor.scheduleWithFixedDelay(new DispatchRunnable(schedulerContext, runnable, storeSession, (byte) 2), this.initialDelay, this.period, this.unit);
        }
    }
}
