package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

/**
 * The data transport's event queue in SQLite: events with their send attempts, the transport
 * contexts (destinations, each with the time before which its backend is not called again), and
 * counts of dropped events per log source and reason. close() closes the database.
 */
public final class EventStore extends SQLiteOpenHelper {
    public EventStore(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT, next_request_ms INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, num_attempts INTEGER NOT NULL DEFAULT 0, payload BLOB)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason TEXT NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase open() {
        return getWritableDatabase();
    }

    /** The ids as an SQL list, e.g. "(1,2,3)"; every id must be a number. */
    public static String buildIdList(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(Long.parseLong(String.valueOf(id)));
        }
        return sb.append(')').toString();
    }

    /** Adds count to the dropped events of logSource for reason. */
    public void recordDroppedEvents(int count, EventReason reason, String logSource) {
        SQLiteDatabase db = open();
        SQLiteStatement update = db.compileStatement("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, logSource);
        update.bindString(3, reason.name());
        int updated = update.executeUpdateDelete();
        update.close();
        if (updated == 0) {
            SQLiteStatement insert = db.compileStatement("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)");
            insert.bindString(1, logSource);
            insert.bindString(2, reason.name());
            insert.bindLong(3, count);
            insert.executeInsert();
            insert.close();
        }
    }

    /** Records when the delayed event's destination may be called again (adding the destination if new). */
    public void scheduleDelayed(DelayedEvent delayed) {
        TransportEvent destination = delayed.event;
        SQLiteDatabase db = open();
        SQLiteStatement update = db.compileStatement("UPDATE transport_contexts SET next_request_ms = ? WHERE backend_name = ? AND priority = ?");
        update.bindLong(1, delayed.time);
        update.bindString(2, destination.backendName);
        update.bindLong(3, destination.priority.ordinal());
        int updated = update.executeUpdateDelete();
        update.close();
        if (updated == 0) {
            SQLiteStatement insert = db.compileStatement("INSERT INTO transport_contexts (backend_name, priority, next_request_ms) VALUES (?, ?, ?)");
            insert.bindString(1, destination.backendName);
            insert.bindLong(2, destination.priority.ordinal());
            insert.bindLong(3, delayed.time);
            insert.executeInsert();
            insert.close();
        }
    }

    /** Runs function on the database in one transaction and gives its result. */
    public Object loadAll(MappingFunction function) {
        SQLiteDatabase db = open();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
