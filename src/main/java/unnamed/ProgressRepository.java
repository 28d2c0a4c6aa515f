/*
 * Reads and writes SQLite tables through the helper's writable database: series lookups, per-media
 * progress rows, group listings filtered by hidden_groups, per-source deletion with its full-text
 * index, and clauses for filtered lists. The static readers map cursor rows by fixed column
 * positions, so each must match the SELECT it is used with. Every query closes its cursor through
 * try-with-resources.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ProgressRepository {
    public final ChannelDatabaseHelper dbHelper;

    public static final int VERSION = 0;

    static {
        List schema = ChannelDatabaseHelper.contentSchema;
    }

    public ProgressRepository(ChannelDatabaseHelper dbHelper) {
        dbHelper.getClass();

        this.dbHelper = dbHelper;
    }

    public final SeriesEntry findSeries(String i) {
        i.getClass();

        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        String sql =
                "SELECT " +
                        "m.id, m.source_id, m.remote_id, m.name, " +
                        "m.group_title, m.cover, m.plot, m.rating, m.year " +
                        "FROM " + "series" + " m WHERE m.id = ?";
        // The id is bound as a parameter, and the SELECT lists the columns in the order readSeries
        // reads them.
        try (Cursor c = db.rawQuery(sql, new String[]{i})) {
            // Stays null when no series has this id.
            SeriesEntry res = null;
            if (c.moveToFirst()) {
                res = readSeries(c);
            }
            return res;
        }
    }

    /**
     * A film row of the film list query (id, source id, name, group, poster, rating, year, added,
     * stream URL, then the progress position and duration, null when never watched).
     */
    public static WatchEntry readMovie(Cursor c) {
        // Column 8 is read before columns 3 to 7 because the stream URL is the fourth constructor
        // argument; nullable columns become boxed values or null.
        VodItem film = new VodItem(c.getString(0), c.getString(1), c.getString(2), c.getString(8),
                LayoutUtils.getNullableString(c, 3), LayoutUtils.getNullableString(c, 4),
                c.isNull(5) ? null : Double.valueOf(c.getDouble(5)), c.isNull(6) ? null : Integer.valueOf(c.getInt(6)),
                c.isNull(7) ? null : Long.valueOf(c.getLong(7)));
        // Progress exists only when column 9 is not NULL; column 10 is then read as the duration.
        return new WatchEntry(film, c.isNull(9) ? null : new Progress(c.getLong(9), c.getLong(10)));
    }

    /**
     * Columns 0 to 3 must be non-NULL, since requireNonNull throws on a null string; columns 4 to
     * 8 may be NULL.
     */
    public static SeriesEntry readSeries(Cursor c) {
        return new SeriesEntry(
                Objects.requireNonNull(c.getString(0)),
                Objects.requireNonNull(c.getString(1)),
                Objects.requireNonNull(c.getString(2)),
                Objects.requireNonNull(c.getString(3)),
                LayoutUtils.getNullableString(c, 4),
                LayoutUtils.getNullableString(c, 5),
                LayoutUtils.getNullableString(c, 6),
                c.isNull(7) ? null : Double.valueOf(c.getDouble(7)),
                c.isNull(8) ? null : Integer.valueOf(c.getInt(8))
        );
    }

    /**
     * Builds a map from media_id to position, duration and update time for every progress row,
     * then returns it through freeze.
     */
    public final HashStorage loadProgressMap() throws IOException {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        String sql =
                "SELECT " +
                        "media_id, position_ms, duration_ms, updated_at " +
                        "FROM progress";

        try (Cursor c = db.rawQuery(sql, null)) {
            HashStorage map = new HashStorage();

            while (c.moveToNext()) {
                String mediaId = c.getString(0);
                mediaId.getClass();

                long position = c.getLong(1);
                long duration = c.getLong(2);
                long updatedAt = c.getLong(3);

                map.put(
                        mediaId,
                        new ProgressValue(position, duration, updatedAt)
                );
            }
            return map.freeze();
        }
    }

    /**
     * Tries an UPDATE first and inserts only when it touched no row. Position, duration and
     * timestamp are always overwritten, while a null title, image, stream URL or series id keeps
     * the stored value through COALESCE: a row titled A updated with a null title stays A.
     */
    public final void upsertProgress(String mediaId, long positionMs, long durationMs, long timestamp, String title, String image, String streamUrl, String seriesId) {
        mediaId.getClass();
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();

        String updateSql =
                "UPDATE progress SET " +
                        "position_ms = ?, " +
                        "duration_ms = ?, " +
                        "updated_at = ?, " +
                        "title = COALESCE(?, title), " +
                        "image = COALESCE(?, image), " +
                        "stream_url = COALESCE(?, stream_url), " +
                        "series_id = COALESCE(?, series_id) " +
                        "WHERE media_id = ?";

        SQLiteStatement stmt = db.compileStatement(updateSql);

        stmt.bindLong(1, positionMs);
        stmt.bindLong(2, durationMs);
        stmt.bindLong(3, timestamp);

        LayoutUtils.bindNullableString(stmt, 4, title);
        LayoutUtils.bindNullableString(stmt, 5, image);
        LayoutUtils.bindNullableString(stmt, 6, streamUrl);
        LayoutUtils.bindNullableString(stmt, 7, seriesId);

        stmt.bindString(8, mediaId);

        int rows;
        try {
            rows = stmt.executeUpdateDelete();
        } finally {
            // Closing in finally releases the compiled statement even if the update throws.
            stmt.close();
        }
        if (rows == 0) {
            db.execSQL(
                    "INSERT INTO progress(" +
                            "media_id, position_ms, duration_ms, updated_at, " +
                            "title, image, stream_url, series_id" +
                            ") VALUES(?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{
                            mediaId,
                            positionMs,
                            durationMs,
                            timestamp,
                            title,
                            image,
                            streamUrl,
                            seriesId
                    });
        }
    }

    public final ItemList groupTitles(String kind) {
        // Only the two table names are accepted, since kind is concatenated into the SQL as the
        // table name.
        boolean valid = kind.equals("movies");
        if (!valid) {
            valid = kind.equals("series");
        }
        if (!valid) {
            Diagnostics.fail("Failed requirement.");
            return null;
        }

        SQLiteDatabase db = this.dbHelper.getWritableDatabase();

        // Grouping yields one row per non-null title with its count, and ORDER BY MIN(position)
        // lists groups in the order of their first item.
        String sql =
                "SELECT group_title, COUNT(*) FROM " +
                        kind +
                        " WHERE group_title IS NOT NULL " +
                        "GROUP BY group_title " +
                        "ORDER BY MIN(position)";

        try (Cursor c = db.rawQuery(sql, null)) {
            ItemList list = CollectionFactory.newItemList();

            while (c.moveToNext()) {
                String title = c.getString(0);
                Integer count = c.getInt(1);
                list.add(new PairHolder(title, count));
            }

            return CollectionFactory.unmodifiable(list);
        }
    }

    /**
     * Maps a row of id, source id, remote id, group, cover, rating, year, a long at column 7 and
     * the name at column 8, plus optional progress at columns 9 and 10. Columns 0, 1, 2 and 8 are
     * required: getClass throws NullPointerException if any is NULL.
     */
    public static MediaProgressEntry readMediaProgress(Cursor c) {
        String id = c.getString(0);
        id.getClass();

        String sourceId = c.getString(1);
        sourceId.getClass();

        String remoteId = c.getString(2);
        remoteId.getClass();

        String groupTitle = LayoutUtils.getNullableString(c, 3);
        String cover = LayoutUtils.getNullableString(c, 4);
        Double rating = c.isNull(5) ? null : Double.valueOf(c.getDouble(5));
        Integer year = c.isNull(6) ? null : Integer.valueOf(c.getInt(6));
        Long size = c.isNull(7) ? null : Long.valueOf(c.getLong(7));

        String name = c.getString(8);
        name.getClass();

        MediaMeta media = new MediaMeta(
                id,
                sourceId,
                remoteId,
                name,
                groupTitle,
                cover,
                rating,
                year,
                size
        );

        ProgressRange progress = null;
        if (!c.isNull(9)) {
            long positionMs = c.getLong(9);
            long durationMs = c.getLong(10);
            progress = new ProgressRange(positionMs, durationMs);
        }

        return new MediaProgressEntry(media, progress);
    }

    public final ItemList visibleGroupTitles(String kind) throws IOException {
        // hidden_groups uses the singular kind: "movies" maps to "movie", and any other value maps
        // to "series".
        StringSet hidden = hiddenGroups(kind.equals("movies") ? "movie" : "series");
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        String sql =
                "SELECT group_title FROM " + kind + " WHERE group_title IS NOT NULL " +
                        "GROUP BY group_title ORDER BY MIN(position)";
        try (Cursor c = db.rawQuery(sql, null)) {
            ItemList list = CollectionFactory.newItemList();
            while (c.moveToNext()) {
                String title = c.getString(0);
                // Titles found in the hidden set become null and are skipped, so only visible
                // groups remain, still in first-position order.
                String item = hidden.backing.containsKey(title) ? null : title;
                if (item != null) {
                    list.add(item);
                }
            }
            return CollectionFactory.unmodifiable(list);
        }
    }

    /**
     * Collects the distinct hidden group names of one kind; when there are none, the shared
     * StringSet.EMPTY is returned instead of the new set.
     */
    public final StringSet hiddenGroups(String kind) throws IOException {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        try (Cursor c = db.rawQuery(
                "SELECT DISTINCT name FROM hidden_groups WHERE kind = ?",
                new String[]{kind})) {
            StringSet set = new StringSet();
            while (c.moveToNext()) {
                String name = c.getString(0);
                name.getClass();
                set.add(name);
            }
            HashStorage map = set.backing;
            map.freeze();
            return map.size > 0 ? set : StringSet.EMPTY;
        }
    }

    /**
     * The full-text rows are deleted first because their rowids come from a subquery on the main
     * table; deleting the main rows first would leave that subquery empty and the index rows
     * behind.
     */
    public static void deleteBySource(SQLiteDatabase db, String table, String sourceId) {
        String ftsDeleteSql =
                "DELETE FROM " + table + "_fts " +
                        "WHERE rowid IN (SELECT rowid FROM " + table + " WHERE source_id = ?)";

        db.execSQL(ftsDeleteSql, new String[]{sourceId});

        String tableDeleteSql =
                "DELETE FROM " + table + " WHERE source_id = ?";

        db.execSQL(tableDeleteSql, new String[]{sourceId});
    }

    /**
     * Deletes the source's rows and runs the operation inside one transaction. If the operation
     * throws, setTransactionSuccessful is skipped, so endTransaction rolls back the deletion too;
     * otherwise both are committed and the operation's result is returned.
     */
    public final Object runInTransaction(String table, String sourceId, ComposeFunction operation) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            deleteBySource(db, table, sourceId);
            Object result = operation.get(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public final int countRows(String table) throws IOException {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM ".concat(table), null)) {
            int count = 0;
            if (c.moveToFirst()) {
                count = c.getInt(0);
            }
            return count;
        }
    }

    /**
     * Turns a list filter into a join, a WHERE clause, an ORDER BY and bound arguments for a query
     * on alias m, then adds the hidden-group exclusion for the table's kind. Returns null for an
     * unknown filter or when the sanitized search text is null.
     */
    public static QueryParts buildFilterQuery(String table, FilterSpec filter) {
        QueryParts where;
        List noArgs = EmptyList.INSTANCE;
        if (Collections2.safeEquals(filter, AllFilter.INSTANCE)) {
            where = new QueryParts("", "1", "m.position", noArgs, (byte) 24);
        } else if (Collections2.safeEquals(filter, RecentFilter.INSTANCE)) {
            // Recent movies come newest added first, then by position; recent series come by
            // position descending.
            String order = table.equals("movies") ? "m.added DESC, m.position" : "m.position DESC";
            where = new QueryParts("", "1", order, noArgs, (byte) 24);
        } else if (Collections2.safeEquals(filter, InProgressFilter.INSTANCE)) {
            // The movie clause uses alias p, which is not joined here, so the base query must
            // supply it. A movie counts when more than 60000 ms are watched and more than 180000
            // ms remain: position 120000 of 1000000 qualifies, 30000 does not. A series counts
            // when any progress media_id starts with its id and a colon.
            if (table.equals("movies")) {
                where = new QueryParts("", "p.position_ms > 60000 AND p.duration_ms - p.position_ms > 180000", "p.updated_at DESC", noArgs, (byte) 24);
            } else {
                where = new QueryParts("", "EXISTS(SELECT 1 FROM progress pr WHERE pr.media_id LIKE m.id || ':%')", "m.position", noArgs, (byte) 24);
            }
        } else if (Collections2.safeEquals(filter, FavoritesFilter.INSTANCE)) {
            where = new QueryParts("JOIN favorites fv ON fv.channel_id = m.id", "1", "fv.added_at DESC", noArgs, (byte) 24);
        } else if (filter instanceof GroupFilter) {
            String group = ((GroupFilter) filter).groupTitle;
            where = new QueryParts("", "m.group_title = ?", "m.position", CollectionFactory.singletonList(group), (byte) 24);
        } else if (filter instanceof SearchFilter) {
            Map row = ChannelDao.primaryKeys;
            // The search text is sanitized before it is bound to the full-text MATCH; a null
            // result drops the whole query.
            String sanitized = ResultKt.sanitizeQuery(((SearchFilter) filter).query);
            if (sanitized == null) {
                where = null;
            } else {
                where = new QueryParts("", "m.rowid IN (SELECT rowid FROM " + table + "_fts WHERE " + table + "_fts MATCH ?)", "m.position", CollectionFactory.singletonList(sanitized), (byte) 24);
            }
        } else {
            // Unknown filter types are reported and produce no query.
            ComposeTrace.report();
            return null;
        }
        if (where == null) return null;

        // Wrapping the filter clause in parentheses keeps an OR inside it from escaping the AND;
        // rows without a group stay visible.
        String kindCondition = HashUtils.concatAll("(", (String) where.where, ") AND (m.group_title IS NULL OR m.group_title NOT IN (SELECT name FROM hidden_groups WHERE kind = '", table.equals("movies") ? "movie" : "series", "'))");
        return new QueryParts((String) where.join, kindCondition, (String) where.order, (List) where.args, (byte) 24);
    }
}
