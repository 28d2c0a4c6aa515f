/*
 * Serves two roles, chosen by the constructor used. Built with a scheduler context, a task and a
 * time unit, schedule() submits the task to that context's executor after the delay. Built with a
 * transport context, an iterable of event ids and an event, get() raises the attempt count of
 * those events, records and deletes every event that has reached 16 attempts, and then schedules
 * the event again. All database work in get() runs in a single transaction.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class RetryEventTask implements TaskScheduler, ResultSupplier {
    public final byte type;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final long delay;

    @Override
    public ScheduledFuture schedule(StoreSession session) {
        byte type = this.type;
        Object extra = this.extra;
        long delayMs = this.delay;
        Object payload = this.payload;
        SchedulerContext target = (SchedulerContext) this.target;
        // Type 0 wraps a Runnable, every other type a Callable
        switch (type) {
            case 0:
                Runnable runnable = (Runnable) payload;
                TimeUnit unit2 = (TimeUnit) extra;
                // Runnables are wrapped in a DispatchRunnable that also carries the session, so
                // the work runs with that session and not directly on the executor.
                return target.executor.schedule(new DispatchRunnable(target, runnable, session, (byte) 1), delayMs,
                        unit2);
            default:
                Callable callable = (Callable) payload;
                TimeUnit unit = (TimeUnit) extra;
                return target.executor.schedule(new CallableTask(target, callable, session), delayMs, unit);
        }
    }

    public RetryEventTask(TransportContext transportContext, Iterable iterable, TransportEvent event, long delay) {
        // Type 2 marks the transport form; get() reads only target, payload, extra and delay.
        this.type = (byte) 2;
        this.target = transportContext;
        this.payload = iterable;
        this.extra = event;
        this.delay = delay;
    }

    @Override // unnamed.ResultSupplier
    public Object get() {
        TransportContext transportContext = (TransportContext) this.target;
        Iterable iterable = (Iterable) this.payload;
        TransportEvent transportEvent = (TransportEvent) this.extra;
        EventStore eventStore = transportContext.store;
        eventStore.getClass();
        // With no ids the database is left untouched, but the event is still rescheduled below.
        if (iterable.iterator().hasNext()) {
            // The id list is appended after "_id in ", so buildIdList must produce a parenthesised
            // list that SQL can parse.
            String str = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(EventStore.buildIdList(iterable));
            SQLiteDatabase database = eventStore.open();
            // If any step throws, setTransactionSuccessful is never reached and endTransaction
            // rolls back the increment and the delete together.
            database.beginTransaction();
            try {
                try (SQLiteStatement increment = database.compileStatement(str)) {
                    increment.execute();
                }
                // Events that reached the attempt limit are counted per transport, then deleted
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (cursor.moveToNext()) {
                        // Column 0 is the count of events at the limit and column 1 is their
                        // transport name, one row per transport.
                        int i = cursor.getInt(0);
                        String string = cursor.getString(1);
                        eventStore.recordDroppedEvents(i, EventReason.MAX_RETRIES_REACHED, string);
                    }
                } finally {
                    cursor.close();
                }
                // The delete must follow the count query; run earlier, it would leave no rows to
                // report as dropped.
                try (SQLiteStatement delete = database.compileStatement("DELETE FROM events WHERE num_attempts >= 16")) {
                    delete.execute();
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // The next run is clock time plus delay, for example now 10000 and delay 5000 give 15000.
        long nextRun = transportContext.clock.now() + this.delay;
        eventStore.scheduleDelayed(new DelayedEvent(nextRun, transportEvent));
        return null;
    }

    /**
     * The caller chooses the type: 0 makes schedule() treat the task as a Runnable, and any other
     * value makes it treat the task as a Callable.
     */
    public RetryEventTask(SchedulerContext schedulerContext, Object task, long delay, TimeUnit timeUnit, byte type) {
        this.type = type;
        this.target = schedulerContext;
        this.payload = task;
        this.delay = delay;
        this.extra = timeUnit;
    }
}
