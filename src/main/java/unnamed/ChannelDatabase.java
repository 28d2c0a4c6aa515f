package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.io.IOException;

/**
 * The channel database as the repository's queries reach it: {@link ChannelDao}'s reads and meta
 * values under the names those callers give them, and the row count of a VOD table.
 */
public final class ChannelDatabase {
    public final ChannelDao dao;
    public final ChannelDatabaseHelper helper;

    public ChannelDatabase(ChannelDao dao) {
        this.dao = dao;
        this.helper = dao.helper;
    }

    public SQLiteDatabase openWritableDatabase() {
        return dao.openWritableDatabase();
    }

    public SQLiteDatabase getDatabase() {
        return dao.openWritableDatabase();
    }

    public String getMeta(String key) {
        return dao.getMeta(key);
    }

    /** Stores a meta value; null stores NULL. */
    public void setValue(String key, String value) {
        dao.putMeta(key, value);
    }

    public StringSet getSourceIds() {
        return dao.getSourceIds();
    }

    /** The ids of the last watched channels, most recent first, at most limit. */
    public ItemList getRecentChannelIds(int limit) {
        ItemList ids = new ItemList();
        try {
            ids.addAll(dao.getRecentChannelIds(limit));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return ids;
    }

    public ItemList getGroups() {
        ItemList groups = new ItemList();
        groups.addAll(dao.getLiveGroups());
        return groups;
    }

    public ChannelDetail loadChannelWithProgramme(long now, String id) {
        return dao.loadChannelWithProgramme(now, id);
    }

    public ChannelDetail readChannel(Cursor cursor) {
        return dao.readChannel(cursor);
    }
}
