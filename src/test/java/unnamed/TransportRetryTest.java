/*
 * RetryEventTask is checked in two shapes. Given a TransportContext, ids, an event and a delay,
 * get() runs a retry pass over the SQLite events table. Given a SchedulerContext, a Runnable or
 * Callable, a delay and a kind byte, schedule() runs the work on the executor and completes a
 * StoreSession. The helpers read rows straight from the database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data transport's retry pass and its scheduled tasks. */
@RunWith(RobolectricTestRunner.class)
public class TransportRetryTest {
    private static long attempts(SQLiteDatabase db, long id) {
        try (Cursor c = db.rawQuery("SELECT num_attempts FROM events WHERE _id = ?", new String[]{String.valueOf(id)})) {
            // -1 means the row is gone, which tells a deleted event apart from an attempt count.
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    private static long nextCall(SQLiteDatabase db) {
        try (Cursor c = db.rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = 'cct' AND priority = 0", null)) {
            assertTrue(c.moveToFirst());
            long value = c.getLong(0);
            // Exactly one row must exist for cct at priority 0, so a second pass has to update
            // that row rather than add another.
            assertFalse(c.moveToNext());
            return value;
        }
    }

    @Test
    public void retryCountsAttemptsDropsEventsAtSixteenAndSchedulesTheNextCall() {
        EventStore store = new EventStore(RuntimeEnvironment.getApplication(), null);
        SQLiteDatabase db = store.open();
        // Events 1 and 3 start one attempt short of the limit of 16, and event 2 starts at 0.
        db.execSQL("INSERT INTO events (_id, context_id, transport_name, num_attempts) VALUES (1, 1, 'logs', 15), (2, 1, 'logs', 0), (3, 1, 'logs', 15)");
        TransportEvent event = TransportContexts.builder().setBackendName("cct").build();

        // With clock 1000 and delay 500: event 1 reaches 16, is deleted and is counted in
        // log_event_dropped under its transport name. Event 2 goes to 1, event 3 is not listed and
        // stays at 15, and the next call becomes 1000 + 500 = 1500.
        new RetryEventTask(new TransportContext(store, () -> 1000L), Arrays.asList(1L, 2L), event, 500L).get();

        assertEquals(-1, attempts(db, 1));
        assertEquals(1, attempts(db, 2));
        assertEquals(15, attempts(db, 3));
        try (Cursor c = db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("logs", c.getString(0));
            assertEquals("MAX_RETRIES_REACHED", c.getString(1));
            assertEquals(1, c.getInt(2));
            assertFalse(c.moveToNext());
        }
        assertEquals(1500L, nextCall(db));

        // No ids: nothing is counted, the next call is still scheduled.
        new RetryEventTask(new TransportContext(store, () -> 2000L), Collections.emptyList(), event, 500L).get();
        assertEquals(1, attempts(db, 2));
        assertEquals(2500L, nextCall(db));
        store.close();
    }

    @Test
    public void scheduledRunCompletesTheSessionWithNullOrItsFailure() throws Exception {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        SchedulerContext context = new SchedulerContext(executor);
        StoreSession ok = new StoreSession((byte) 0);
        StoreSession failed = new StoreSession((byte) 0);
        RuntimeException boom = new RuntimeException("boom");

        StoreSession called = new StoreSession((byte) 0);
        new RetryEventTask(context, (Runnable) () -> { }, 1L, TimeUnit.MILLISECONDS, (byte) 0).schedule(ok);
        new RetryEventTask(context, (Runnable) () -> { throw boom; }, 1L, TimeUnit.MILLISECONDS, (byte) 0).schedule(failed);
        new RetryEventTask(context, (java.util.concurrent.Callable) () -> "value", 1L, TimeUnit.MILLISECONDS, (byte) 1).schedule(called);
        // The executor's thread completes the sessions, so the test polls for up to 5 seconds
        // before checking them.
        long end = System.currentTimeMillis() + 5000;
        while (!(ok.done && failed.done && called.done) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        executor.shutdownNow();

        // Kind 1 stores the Callable's value as result. With kind 0, a Runnable that returns
        // normally leaves failure null, and a thrown exception is kept as the same instance.
        assertEquals("value", called.result);
        assertTrue(ok.done);
        assertNull(ok.failure);
        assertTrue(failed.done);
        assertSame(boom, failed.failure);
    }
}
