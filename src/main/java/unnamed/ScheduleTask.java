package unnamed;

/** Schedules one event on its scheduler and tells the callback how it went (null on success). */
public final class ScheduleTask implements Runnable {
    public final EventScheduler scheduler;
    public final EventContext context;
    public final MultiCallback callback;
    public final EventBuilder event;

    public ScheduleTask(EventScheduler scheduler, EventContext context, MultiCallback callback, EventBuilder event) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        synchronized (scheduler.scheduled) {
            scheduler.scheduled.add(new Object[] {context, event});
        }
        callback.onSchedule(null);
    }
}
