/*
 * Opens the channel database through ChannelDatabaseHelper at version 4 in two ways. On a new
 * file, each table must accept an insert and the full-text table starts empty. On a file built by
 * hand from the base schema and marked version 1, the helper must upgrade it. The upgrade test
 * checks the reported version, the separator flag on a channel whose name is a banner of hashes,
 * and that tables and columns checked by the later inserts accept rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The channel database as the app opens it (version 4): a fresh install, and the upgrade from version 1. */
@RunWith(RobolectricTestRunner.class)
public class ChannelDatabaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void freshInstallHasEveryTable() {
        ChannelDatabaseHelper helper = new ChannelDatabaseHelper(context, "fresh.db", null, 4);
        SQLiteDatabase db = helper.getWritableDatabase();
        // Each insert names columns the version-4 schema must provide; a missing table or column
        // makes execSQL throw and fails the test.
        db.execSQL("INSERT INTO channels (id, source_id, position, name, stream_url, separator, catchup_mode) VALUES ('c1', 's', 0, 'TF1', 'u', 0, 'default')");
        db.execSQL("INSERT INTO profile_progress (profile_id, media_id, position_ms, duration_ms, updated_at, title) VALUES ('p', 'm', 1, 2, 3, 'Film')");
        db.execSQL("INSERT INTO progress (media_id, position_ms, duration_ms, updated_at, series_id) VALUES ('m', 1, 2, 3, 'x')");
        assertEquals(1, count(db, "SELECT id FROM channels"));
        // A direct insert into channels leaves channels_fts empty: the full-text rows are not
        // produced by this insert.
        assertEquals(0, count(db, "SELECT * FROM channels_fts"));
        helper.close();
    }

    @Test
    public void upgradeFromVersionOneFlagsSeparatorChannels() {
        // The file is created straight through SQLiteDatabase so the helper finds an existing
        // database and takes its upgrade path rather than creating the schema.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db"), null);
        // baseSchema is read as a sequence of SQL strings, executed in order.
        for (Object sql : ChannelDatabaseHelper.baseSchema) {
            old.execSQL((String) sql);
        }
        // A banner name framed by hashes beside an ordinary name; after the upgrade only the
        // banner should have separator = 1.
        old.insert("channels", null, channel("c1", "##### FRANCE #####"));
        old.insert("channels", null, channel("c2", "FR: TF1 FHD"));
        // Storing version 1 and closing is what makes the helper, opened at 4, see an older file
        // and upgrade it.
        old.setVersion(1);
        old.close();

        ChannelDatabaseHelper helper = new ChannelDatabaseHelper(context, "old.db", null, 4);
        SQLiteDatabase db = helper.getWritableDatabase();
        assertEquals(4, db.getVersion());
        assertEquals(1, count(db, "SELECT id FROM channels WHERE separator = 1 AND id = 'c1'"));
        assertEquals(1, count(db, "SELECT id FROM channels WHERE separator = 0 AND id = 'c2'"));
        // These inserts only succeed if the upgraded file has a title column on progress and a
        // reminders table.
        db.execSQL("INSERT INTO progress (media_id, position_ms, duration_ms, updated_at, title) VALUES ('m', 1, 2, 3, 'Film')");
        db.execSQL("INSERT INTO reminders (id, channel_id, channel_name, title, start, stop) VALUES ('r', 'c2', 'TF1', 'News', 1, 2)");
        helper.close();
    }

    private static ContentValues channel(String id, String name) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("source_id", "s");
        values.put("position", 0);
        values.put("name", name);
        values.put("stream_url", "http://127.0.0.1/" + id);
        return values;
    }

    /**
     * Counts the result rows; the cursor is closed before the count is returned.
     */
    private static int count(SQLiteDatabase db, String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            return cursor.getCount();
        }
    }
}
