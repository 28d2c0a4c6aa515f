package unnamed;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.builders.ListBuilder;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ChannelDao {
    public static final Map<String, List<String>> primaryKeys;
    public static final Map<String, String> profileTables = MapFactory.mapOf(new Pair[]{new Pair("favorites", "channel_id, added_at"), new Pair("history", "channel_id, watched_at"), new Pair("progress", "media_id, position_ms, duration_ms, updated_at, title, image, stream_url, series_id")});
    public volatile boolean normalizeNames = true;
    public final ChannelDatabaseHelper helper;

    static {
        Pair[] pairArr = new Pair[11];
        pairArr[0] = new Pair("channels", CollectionFactory.listOfAll(new String[]{"", "", ""}));
        List listT = CollectionFactory.listOf("");
        pairArr[1] = new Pair("programmes", listT);
        List listT2 = CollectionFactory.listOf("");
        pairArr[2] = new Pair("movies", listT2);
        List listT3 = CollectionFactory.listOf("");
        pairArr[3] = new Pair("series", listT3);
        List listT4 = CollectionFactory.listOf("channel_id");
        pairArr[4] = new Pair("favorites", listT4);
        List listT5 = CollectionFactory.listOf("channel_id");
        pairArr[5] = new Pair("history", listT5);
        List listU = CollectionFactory.listOfAll(new String[]{"media_id", "series_id"});
        pairArr[6] = new Pair("progress", listU);
        List listU2 = CollectionFactory.listOfAll(new String[]{"", "channel_id"});
        pairArr[7] = new Pair("reminders", listU2);
        List listT6 = CollectionFactory.listOf("channel_id");
        pairArr[8] = new Pair("profile_favorites", listT6);
        List listT7 = CollectionFactory.listOf("channel_id");
        pairArr[9] = new Pair("profile_history", listT7);
        List listU3 = CollectionFactory.listOfAll(new String[]{"media_id", "series_id"});
        pairArr[10] = new Pair("profile_progress", listU3);
        primaryKeys = MapFactory.mapOf(pairArr);
    }

    /** primaryKeys and profileTables under the names the source migration reads them by. */
    public static final Map idColumns = primaryKeys;
    public static final Map profileColumns = profileTables;

    public ChannelDao(ChannelDatabaseHelper helper) {
        this.helper = helper;
    }

    public final void putMeta(String key, String value) {
        openWritableDatabase().execSQL("INSERT OR REPLACE INTO meta(key, value) VALUES(?, ?)", new Object[]{key, value});
    }

    public final String getMeta(String key) {
        Cursor cursorRawQuery = openWritableDatabase().rawQuery("SELECT value FROM meta WHERE key = ?", new String[]{key});
        String value;
        try {
            value = cursorRawQuery.moveToFirst() ? DbUtils.getStringOrNull(cursorRawQuery, 0) : null;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursorRawQuery, e);
            }
        }
        cursorRawQuery.close();
        return value;
    }

    public final void replaceHiddenGroups(String kind, String reason, Collection<String> names) {
        SQLiteDatabase sQLiteDatabaseOpenWritableDatabase = openWritableDatabase();
        sQLiteDatabaseOpenWritableDatabase.beginTransaction();
        try {
            sQLiteDatabaseOpenWritableDatabase.execSQL("DELETE FROM hidden_groups WHERE kind = ? AND reason = ?", new Object[]{kind, reason});
            SQLiteStatement sQLiteStatementCompileStatement = sQLiteDatabaseOpenWritableDatabase.compileStatement("INSERT OR IGNORE INTO hidden_groups(kind, name, reason) VALUES(?, ?, ?)");
            Iterator<String> it = names.iterator();
            while (it.hasNext()) {
                sQLiteStatementCompileStatement.bindString(1, kind);
                sQLiteStatementCompileStatement.bindString(2, it.next());
                sQLiteStatementCompileStatement.bindString(3, reason);
                sQLiteStatementCompileStatement.executeInsert();
            }
            sQLiteDatabaseOpenWritableDatabase.setTransactionSuccessful();
        } finally {
            sQLiteDatabaseOpenWritableDatabase.endTransaction();
        }
    }

    public final void setFavorite(long now, String channelId, boolean isFavorite) {
        if (isFavorite) {
            openWritableDatabase().execSQL("INSERT OR REPLACE INTO favorites(channel_id, added_at) VALUES(?, ?)", new Object[]{channelId, Long.valueOf(now)});
        } else {
            openWritableDatabase().execSQL("DELETE FROM favorites WHERE channel_id = ?", new String[]{channelId});
        }
    }

    public final void deleteProfileData(String profileId) {
        SQLiteDatabase sQLiteDatabaseOpenWritableDatabase = openWritableDatabase();
        sQLiteDatabaseOpenWritableDatabase.beginTransaction();
        try {
            Iterator<String> it = profileTables.keySet().iterator();
            while (it.hasNext()) {
                sQLiteDatabaseOpenWritableDatabase.execSQL("DELETE FROM profile_" + it.next() + " WHERE profile_id = ?", new String[]{profileId});
            }
            sQLiteDatabaseOpenWritableDatabase.setTransactionSuccessful();
        } finally {
            sQLiteDatabaseOpenWritableDatabase.endTransaction();
        }
    }

    public final void forEachChannelInSource(String sourceId, ChannelVisitor action) {
        Cursor cursorRawQuery = openWritableDatabase().rawQuery("SELECT id, name, tvg_id, tvg_name FROM channels WHERE separator = 0 AND source_id = ?", new String[]{sourceId});
        try {
            while (cursorRawQuery.moveToNext()) {
                String id = cursorRawQuery.getString(0);
                String name = cursorRawQuery.getString(1);
                action.visit(id, name, DbUtils.getStringOrNull(cursorRawQuery, 2), DbUtils.getStringOrNull(cursorRawQuery, 3));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursorRawQuery, e);
            }
        }
        cursorRawQuery.close();
    }

    public final HashMap<String, Map<String, PlaybackProgress>> getProfileProgress() throws IOException {
        Cursor cursorRawQuery = openWritableDatabase().rawQuery("SELECT profile_id, media_id, position_ms, duration_ms, updated_at FROM profile_progress", null);
        HashMap<String, Map<String, PlaybackProgress>> progressByProfile;
        try {
            progressByProfile = new HashMap<>();
            while (cursorRawQuery.moveToNext()) {
                String profileId = cursorRawQuery.getString(0);
                Map<String, PlaybackProgress> progress = progressByProfile.get(profileId);
                if (progress == null) {
                    progress = new HashMap<>();
                    progressByProfile.put(profileId, progress);
                }
                progress.put(cursorRawQuery.getString(1), new PlaybackProgress(cursorRawQuery.getLong(2), cursorRawQuery.getLong(3), cursorRawQuery.getLong(4)));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursorRawQuery, e);
            }
        }
        cursorRawQuery.close();
        return progressByProfile;
    }

    public final HashMap<String, Set<String>> getHiddenGroups(String kind) {
        Cursor cursorRawQuery = openWritableDatabase().rawQuery("SELECT name, reason FROM hidden_groups WHERE kind = ?", new String[]{kind});
        HashMap<String, Set<String>> reasonsByName;
        try {
            reasonsByName = new HashMap<>();
            while (cursorRawQuery.moveToNext()) {
                String name = cursorRawQuery.getString(0);
                Set<String> reasons = reasonsByName.get(name);
                if (reasons == null) {
                    reasons = new HashSet<>();
                    reasonsByName.put(name, reasons);
                }
                reasons.add(cursorRawQuery.getString(1));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursorRawQuery, e);
            }
        }
        cursorRawQuery.close();
        return reasonsByName;
    }

    public final ListBuilder getLiveGroups() {
        HashMap<String, Set<String>> hiddenGroups = getHiddenGroups("live");
        Cursor cursorRawQuery = openWritableDatabase().rawQuery("SELECT group_title, COUNT(*) FROM channels WHERE group_title IS NOT NULL AND separator = 0 GROUP BY group_title ORDER BY MIN(position)", null);
        ListBuilder groups;
        try {
            ListBuilder builder = CollectionFactory.createListBuilder();
            while (cursorRawQuery.moveToNext()) {
                String title = cursorRawQuery.getString(0);
                ParsedChannelName parsed = ChannelNameParser.parse(title);
                String[] titles = {title};
                String name = parsed.name;
                int count = cursorRawQuery.getInt(1);
                String country = parsed.country;
                boolean flagged = ChannelNameParser.isFlagged(titles);
                Set reasons = hiddenGroups.get(title);
                if (reasons == null) {
                    reasons = EmptySet.INSTANCE;
                }
                builder.add(new GroupInfo(title, name, count, country, flagged, reasons));
            }
            groups = CollectionFactory.build(builder);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursorRawQuery, e);
            }
        }
        cursorRawQuery.close();
        return groups;
    }

    public final ListBuilder getRecentChannelIds(int limit) throws IOException {
        Cursor cursorRawQuery = openWritableDatabase().rawQuery("SELECT channel_id FROM history ORDER BY watched_at DESC LIMIT ?", new String[]{String.valueOf(limit)});
        ListBuilder channelIds;
        try {
            ListBuilder builder = CollectionFactory.createListBuilder();
            while (cursorRawQuery.moveToNext()) {
                builder.add(cursorRawQuery.getString(0));
            }
            channelIds = CollectionFactory.build(builder);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursorRawQuery, e);
            }
        }
        cursorRawQuery.close();
        return channelIds;
    }

    public final StringSet getSourceIds() {
        Cursor cursorRawQuery = openWritableDatabase().rawQuery("SELECT DISTINCT source_id FROM channels", null);
        StringSet stringSetH;
        try {
            StringSet sourceIds = new StringSet();
            while (cursorRawQuery.moveToNext()) {
                sourceIds.add(cursorRawQuery.getString(0));
            }
            HashStorage backing = sourceIds.backing;
            backing.build();
            stringSetH = backing.size <= 0 ? StringSet.EMPTY : sourceIds;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursorRawQuery, e);
            }
        }
        cursorRawQuery.close();
        return stringSetH;
    }

    public final List listChannels(ChannelFilter filter, int offset, int limit, long now) {
        QueryParts channelQueryBuildFilter = buildFilter(filter);
        if (channelQueryBuildFilter.empty) {
            return EmptyList.INSTANCE;
        }
        ArrayList listD02 = CollectionUtils.plus(CollectionUtils.plus(CollectionFactory.listOfAll(new String[]{String.valueOf(now), String.valueOf(now)}), channelQueryBuildFilter.args), CollectionFactory.listOfAll(new String[]{String.valueOf(limit), String.valueOf(offset)}));
        SQLiteDatabase sQLiteDatabaseOpenWritableDatabase = openWritableDatabase();
        String str = channelQueryBuildFilter.join;
        String str2 = channelQueryBuildFilter.where;
        String str3 = channelQueryBuildFilter.orderBy;
        Cursor cursorRawQuery = sQLiteDatabaseOpenWritableDatabase.rawQuery(HashUtils.concat(HashUtils.concatAll("SELECT c.id, c.source_id, c.name, c.group_title, c.tvg_id, c.tvg_name, c.epg_id, c.logo, c.number, c.stream_url, c.headers, c.catchup_days, p.title, p.start, p.stop, EXISTS(SELECT 1 FROM favorites f WHERE f.channel_id = c.id), p.description, p.icon, c.catchup_mode, c.catchup_source FROM channels c LEFT JOIN programmes p ON p.rowid = (SELECT p2.rowid FROM programmes p2 WHERE p2.epg_id = c.epg_id AND p2.start <= ? AND p2.stop > ? ORDER BY p2.start DESC LIMIT 1) ", str, " WHERE ", str2, " AND c.separator = 0 AND (c.group_title IS NULL OR c.group_title NOT IN (SELECT name FROM hidden_groups WHERE kind = 'live')) ORDER BY "), str3, " LIMIT ? OFFSET ?"), (String[]) listD02.toArray(new String[0]));
        ListBuilder listZ;
        try {
            ListBuilder builder = CollectionFactory.createListBuilder();
            while (cursorRawQuery.moveToNext()) {
                builder.add(readChannel(cursorRawQuery));
            }
            listZ = CollectionFactory.build(builder);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursorRawQuery, e);
            }
        }
        cursorRawQuery.close();
        return listZ;
    }

    public final ChannelDetail loadChannelWithProgramme(long now, String id) {
        Cursor cursorRawQuery = openWritableDatabase().rawQuery("SELECT c.id, c.source_id, c.name, c.group_title, c.tvg_id, c.tvg_name, c.epg_id, c.logo, c.number, c.stream_url, c.headers, c.catchup_days, p.title, p.start, p.stop, EXISTS(SELECT 1 FROM favorites f WHERE f.channel_id = c.id), p.description, p.icon, c.catchup_mode, c.catchup_source FROM channels c LEFT JOIN programmes p ON p.rowid = (SELECT p2.rowid FROM programmes p2 WHERE p2.epg_id = c.epg_id AND p2.start <= ? AND p2.stop > ? ORDER BY p2.start DESC LIMIT 1) WHERE c.id = ?", new String[]{String.valueOf(now), String.valueOf(now), id});
        ChannelDetail channelDetail;
        try {
            channelDetail = cursorRawQuery.moveToFirst() ? readChannel(cursorRawQuery) : null;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursorRawQuery, e);
            }
        }
        CloseableKt.closeFinally(cursorRawQuery, null);
        return channelDetail;
    }

    public final ChannelDetail readChannel(Cursor cursor) {
        Program program;
        String string = cursor.getString(2);
        ParsedChannelName parsedChannelNameA = ChannelNameParser.parse(string);
        String string2 = cursor.getString(0);
        String string3 = cursor.getString(1);
        String displayName = this.normalizeNames ? parsedChannelNameA.name : string;
        String nullableString = DbUtils.getStringOrNull(cursor, 3);
        if (nullableString != null && this.normalizeNames) {
            nullableString = ChannelNameParser.parse(nullableString).name;
        }
        String nullableString2 = DbUtils.getStringOrNull(cursor, 4);
        String nullableString3 = DbUtils.getStringOrNull(cursor, 5);
        String nullableString4 = DbUtils.getStringOrNull(cursor, 7);
        Integer numValueOf = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
        String string4 = cursor.getString(9);
        Map yVar = null;
        String nullableString5 = DbUtils.getStringOrNull(cursor, 10);
        if (nullableString5 != null) {
            // Headers are stored as a flat string of name/value entries.
            List<String> listF0 = StringUtils.split(nullableString5, new char[]{'\u0002'}, 6);
            ArrayList arrayList = new ArrayList();
            for (String str : listF0) {
                Pair pair = null;
                List listF02 = StringUtils.split(str, new char[]{'\u0001'}, 2);
                if (listF02.size() != 2) {
                    listF02 = null;
                }
                if (listF02 != null) {
                    pair = new Pair(listF02.get(0), listF02.get(1));
                }
                if (pair != null) {
                    arrayList.add(pair);
                }
            }
            yVar = MapFactory.toMap(arrayList);
        }
        if (yVar == null) {
            yVar = EmptyMap.INSTANCE;
        }
        Integer catchupDays = cursor.isNull(11) ? null : Integer.valueOf(cursor.getInt(11));
        CatchupInfo catchupInfo = (cursor.isNull(11) && cursor.isNull(18) && cursor.isNull(19)) ? null : new CatchupInfo(DbUtils.getStringOrNull(cursor, 18), catchupDays, DbUtils.getStringOrNull(cursor, 19));
        Channel channel = new Channel(string2, string3, displayName, string4, nullableString, nullableString2, nullableString3, nullableString4, numValueOf, catchupInfo, yVar, 768);
        String nullableString8 = DbUtils.getStringOrNull(cursor, 6);
        if (cursor.isNull(12) || nullableString8 == null) {
            program = null;
        } else {
            program = new Program(nullableString8, cursor.getLong(13), cursor.getLong(14), Objects.requireNonNull(cursor.getString(12)), DbUtils.getStringOrNull(cursor, 16), null, DbUtils.getStringOrNull(cursor, 17), 80);
        }
        boolean isFavorite = cursor.getInt(15) == 1;
        String country = parsedChannelNameA.country;
        if (country == null) {
            // Fall back to the country parsed from the raw group title.
            String groupTitle = DbUtils.getStringOrNull(cursor, 3);
            country = groupTitle != null ? ChannelNameParser.parse(groupTitle).country : null;
        }
        return new ChannelDetail(channel, nullableString8, program, isFavorite, string, parsedChannelNameA.quality, country);
    }

    public static Program readProgramme(Cursor cursor, int i) {
        String nullableString;
        return new Program(Objects.requireNonNull(cursor.getString(i)), cursor.getLong(i + 1), cursor.getLong(i + 2), Objects.requireNonNull(cursor.getString(i + 3)), DbUtils.getStringOrNull(cursor, i + 4), DbUtils.getStringOrNull(cursor, i + 5), (nullableString = DbUtils.getStringOrNull(cursor, i + 6)) != null ? CollectionFactory.listOf(nullableString) : EmptyList.INSTANCE, DbUtils.getStringOrNull(cursor, i + 7));
    }

    public final SQLiteDatabase openWritableDatabase() {
        return this.helper.getWritableDatabase();
    }

    public static QueryParts buildFilter(ChannelFilter filter) {
        if (Intrinsics.areEqual(filter, AllChannelsFilter.INSTANCE)) {
            return new QueryParts("", "1", "c.position", EmptyList.INSTANCE, false);
        }
        if (filter instanceof GroupChannelFilter) {
            return new QueryParts("", "c.group_title = ?", "c.position", CollectionFactory.listOf(((GroupChannelFilter) filter).groupTitle), false);
        }
        if (Intrinsics.areEqual(filter, FavoritesFilter.INSTANCE)) {
            return new QueryParts("JOIN favorites fv ON fv.channel_id = c.id", "1", "c.position", EmptyList.INSTANCE, false);
        }
        if (Intrinsics.areEqual(filter, HistoryFilter.INSTANCE)) {
            return new QueryParts("JOIN history h ON h.channel_id = c.id", "1", "h.watched_at DESC", EmptyList.INSTANCE, false);
        }
        if (filter instanceof SearchFilter) {
            String matchQuery = DbUtils.toMatchQuery(((SearchFilter) filter).query);
            if (matchQuery == null) {
                // Nothing searchable: yields an empty result without querying.
                return new QueryParts("", "0", "c.position", EmptyList.INSTANCE, true);
            }
            return new QueryParts("", "c.rowid IN (SELECT rowid FROM channels_fts WHERE channels_fts MATCH ?)", "c.position", CollectionFactory.listOf(matchQuery), false);
        }
        ComposeTrace.noWhenBranchMatched();
        return null;
    }
}
