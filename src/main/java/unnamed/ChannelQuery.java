package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChannelQuery extends SuspendLambda implements ComposeFunction {
    // Selects which of the queries below this instance runs.
    public final byte state;
    public final String sourceId;
    public final ChannelRepository repository;

    public ChannelQuery(String sourceId, ChannelRepository repository, Continuation continuation) {
        super(1, continuation);
        this.state = (byte) 5;
        this.sourceId = sourceId;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object continuation) {
        ChannelRepository repo = this.repository;
        String id = this.sourceId;
        Continuation cont = (Continuation) continuation;
        switch (this.state) {
            case 0:
                return new ChannelQuery(repo, id, cont, (byte) 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new ChannelQuery(repo, id, cont, (byte) 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new ChannelQuery(repo, id, cont, (byte) 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new ChannelQuery(repo, id, cont, (byte) 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                new ChannelQuery(repo, id, cont, (byte) 4).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                return new ChannelQuery(id, repo, cont).invokeSuspend(Unit.INSTANCE);
            case 6:
                new ChannelQuery(repo, id, cont, (byte) 6).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                return new ChannelQuery(repo, id, cont, (byte) 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                return new ChannelQuery(repo, id, cont, (byte) 8).invokeSuspend(Unit.INSTANCE);
            case 9:
                return new ChannelQuery(repo, id, cont, (byte) 9).invokeSuspend(Unit.INSTANCE);
            case 10:
                return new ChannelQuery(repo, id, cont, (byte) 10).invokeSuspend(Unit.INSTANCE);
            case 11:
                return new ChannelQuery(repo, id, cont, (byte) 11).invokeSuspend(Unit.INSTANCE);
            case 12:
                new ChannelQuery(repo, id, cont, (byte) 12).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                new ChannelQuery(repo, id, cont, (byte) 13).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                new ChannelQuery(repo, id, cont, (byte) 14).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                return new ChannelQuery(repo, id, cont, (byte) 15).invokeSuspend(Unit.INSTANCE);
            case 16:
                return new ChannelQuery(repo, id, cont, (byte) 16).invokeSuspend(Unit.INSTANCE);
            case 17:
                new ChannelQuery(repo, id, cont, (byte) 17).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return new ChannelQuery(repo, id, cont, (byte) 18).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = null;
        switch (this.state) {
            case 0:
                CoreUtils.throwOnFailure(result);
                String raw = this.repository.getMetaValue("account", this.sourceId);
                if (raw != null) {
                    List parts = StringUtils.split(raw, new char[]{'\u0001'}, 6);
                    if (parts.size() == 4) {
                        CharSequence first = (CharSequence) parts.get(0);
                        if (first.length() != 0) {
                            value = first;
                        }
                        String usernameStr = (String) value;
                        Long seconds = DateParser.parseLongOrNull((String) parts.get(1));
                        Integer maxConnections = DateParser.parseIntOrNull((String) parts.get(2));
                        Integer activeConnections = DateParser.parseIntOrNull((String) parts.get(3));
                        value = new AccountInfo(usernameStr, seconds, maxConnections, activeConnections);
                    }
                }
                return value;
            case 1:
                CoreUtils.throwOnFailure(result);
                return this.repository.channelDao.loadChannelWithProgramme(System.currentTimeMillis(), this.sourceId);
            case 2:
                CoreUtils.throwOnFailure(result);
                ChannelDao dDao1 = this.repository.channelDao;
                String[] countArgs = new String[1];
                (countArgs[0] = this.sourceId).getClass();
                Cursor cursor2 = dDao1.openWritableDatabase()
                        .rawQuery("SELECT COUNT(*) FROM channels WHERE separator = 0 AND source_id = ?", countArgs);
                int count;
                try {
                    count = cursor2.moveToFirst() ? cursor2.getInt(0) : 0;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(cursor2, e);
                    }
                }
                cursor2.close();
                return new Integer(count);
            case 3:
                CoreUtils.throwOnFailure(result);
                String str2 = this.repository.getMetaValue("channels_updated_at", this.sourceId);
                return str2 != null ? DateParser.parseLongOrNull(str2) : value;
            case 4:
                CoreUtils.throwOnFailure(result);
                this.repository.channelDao.deleteProfileData(this.sourceId);
                return Unit.INSTANCE;
            case 5:
                CoreUtils.throwOnFailure(result);
                String sId = this.sourceId;
                boolean live = Collections2.safeEquals(sId, "live");
                ChannelRepository repo = this.repository;
                if (!live) {
                    HashMap groupFlags = repo.channelDao.getHiddenGroups(sId);
                    ItemList counts = repo.progressRepository.groupTitles(sId.equals("movie") ? "movies" : "series");
                    int capacity = CollectionUtils2.sizeOrDefault(counts, 10);
                    ArrayList groups = new ArrayList(capacity);
                    ListIterator groupIterator = counts.listIterator(0);
                    while (groupIterator.hasNext()) {
                        PairHolder pair = (PairHolder) groupIterator.next();
                        String name = (String) pair.first;
                        int groupCount = ((Number) pair.second).intValue();
                        ParsedChannelName info = GroupCatalog.resolve(name);
                        String[] names = {name};
                        String label = info.label;
                        String detail = info.detail;
                        boolean flagged = GroupCatalog.isFlagged(names);
                        Set set = (Set) groupFlags.get(name);
                        if (set == null) {
                            set = EmptySet.INSTANCE;
                        }
                        groups.add(new GroupInfo(name, label, groupCount, detail, flagged, set));
                    }
                    return groups;
                }
                return repo.channels.getGroups();
            case 6:
                CoreUtils.throwOnFailure(result);
                this.repository.deleteProfileData(this.sourceId);
                return Unit.INSTANCE;
            case 7:
                CoreUtils.throwOnFailure(result);
                ChannelDao dDao = this.repository.channelDao;
                String[] strings4 = new String[]{this.sourceId};
                Cursor cursor4 = dDao.openWritableDatabase().rawQuery("SELECT 1 FROM favorites WHERE channel_id = ?", strings4);
                boolean found;
                try {
                    found = cursor4.moveToFirst();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(cursor4, e);
                    }
                }
                cursor4.close();
                return found;
            case 8:
                CoreUtils.throwOnFailure(result);
                ChannelDao dDao2 = this.repository.channelDao;
                String ds5 = this.sourceId;
                long j = System.currentTimeMillis();
                ds5.getClass();
                SQLiteDatabase db5 = dDao2.openWritableDatabase();
                String str3 = "SELECT p.epg_id, p.start, p.stop, p.title, p.subtitle, p.description, p.category, p.icon FROM programmes p WHERE p.epg_id = ? AND p.stop > ? ORDER BY p.start LIMIT 2";
                String[] strings5 = new String[]{ds5, String.valueOf(j)};
                Cursor cursor5 = db5.rawQuery(str3, strings5);
                ItemList upcoming;
                try {
                    ItemList items = CollectionFactory.newItemList();
                    while (cursor5.moveToNext()) {
                        items.add(ChannelDao.readProgramme(cursor5, 0));
                    }
                    upcoming = CollectionFactory.toImmutable(items);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(cursor5, e);
                    }
                }
                cursor5.close();
                return upcoming;
            case 9:
                CoreUtils.throwOnFailure(result);
                ProgressRepository progressRepo2 = this.repository.progressRepository;
                String[] progressArgs = new String[]{this.sourceId};
                Cursor cursor6 = progressRepo2.dbHelper.getWritableDatabase()
                        .rawQuery("SELECT position_ms, duration_ms FROM progress WHERE media_id = ?", progressArgs);
                try {
                    if (cursor6.moveToFirst()) {
                        long position = cursor6.getLong(0);
                        long duration = cursor6.getLong(1);
                        value = new Progress(position, duration);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(cursor6, e);
                    }
                }
                cursor6.close();
                return value;
            case 10:
                CoreUtils.throwOnFailure(result);
                ProgressRepository progressRepo3 = this.repository.progressRepository;
                String prefix = this.sourceId;
                SQLiteDatabase db7 = progressRepo3.dbHelper.getWritableDatabase();
                String like = DateParser.replace(DateParser.replace(DateParser.replace(prefix, "\\", "\\\\"), "%", "\\%"), "_", "\\_") + '%';
                Cursor cursor9 = db7.rawQuery("SELECT media_id, position_ms, duration_ms FROM progress WHERE media_id LIKE ? ESCAPE '\\'", new String[]{like});
                HashStorage snapshot;
                try {
                    HashStorage map = new HashStorage();
                    while (cursor9.moveToNext()) {
                        String mid = cursor9.getString(0);
                        mid.getClass();
                        long position2 = cursor9.getLong(1);
                        long duration2 = cursor9.getLong(2);
                        map.put(mid, new Progress(position2, duration2));
                    }
                    snapshot = map.snapshot();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(cursor9, e);
                    }
                }
                cursor9.close();
                return snapshot;
            case 11:
                CoreUtils.throwOnFailure(result);
                ChannelDao dDao3 = this.repository.channelDao;
                String[] strings6 = new String[1];
                (strings6[0] = this.sourceId).getClass();
                Cursor cursor11 = dDao3.openWritableDatabase().rawQuery("SELECT group_title FROM channels WHERE id = ?", strings6);
                try {
                    if (cursor11.moveToFirst()) {
                        Map sharedMap = ChannelDao.primaryKeys;
                        value = CoreUtils.readString(cursor11, 0);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(cursor11, e);
                    }
                }
                cursor11.close();
                return value;
            case 12:
                CoreUtils.throwOnFailure(result);
                ChannelDao dDao4 = this.repository.channelDao;
                String his2 = this.sourceId;
                long j2 = System.currentTimeMillis();
                his2.getClass();
                SQLiteDatabase dbH = dDao4.openWritableDatabase();
                String str5 = "INSERT OR REPLACE INTO history(channel_id, watched_at) VALUES(?, ?)";
                Object[] oArr = new Object[]{his2, Long.valueOf(j2)};
                dbH.execSQL(str5, oArr);
                String his = "DELETE FROM history WHERE channel_id NOT IN (SELECT channel_id FROM history ORDER BY watched_at DESC LIMIT 50)";
                dbH.execSQL(his);
                return Unit.INSTANCE;
            case 13:
                CoreUtils.throwOnFailure(result);
                ChannelDao dDao5 = this.repository.channelDao;
                String rem = this.sourceId;
                SQLiteDatabase dbRem = dDao5.openWritableDatabase();
                String remSql = "DELETE FROM reminders WHERE id = ?";
                Object[] remArgs = new Object[]{rem};
                dbRem.execSQL(remSql, remArgs);
                return Unit.INSTANCE;
            case 14:
                CoreUtils.throwOnFailure(result);
                ChannelDao dDao6 = this.repository.channelDao;
                String delSrc = this.sourceId;
                delSrc.getClass();
                SQLiteDatabase dbDel = dDao6.openWritableDatabase();
                dbDel.beginTransaction();
                try {
                    String ftsSql = "DELETE FROM channels_fts WHERE rowid IN (SELECT rowid FROM channels WHERE source_id = ?)";
                    Object[] ftsArgs = new String[]{delSrc};
                    dbDel.execSQL(ftsSql, ftsArgs);
                    String chDelSql = "DELETE FROM channels WHERE source_id = ?";
                    Object[] chDelArgs = new String[]{delSrc};
                    dbDel.execSQL(chDelSql, chDelArgs);
                    dbDel.setTransactionSuccessful();
                } finally {
                    dbDel.endTransaction();
                }
                ProgressRepository delProg = this.repository.progressRepository;
                String progSrc = this.sourceId;
                progSrc.getClass();
                SQLiteDatabase pdb = delProg.dbHelper.getWritableDatabase();
                pdb.beginTransaction();
                try {
                    Iterator kindIterator = CollectionFactory.asList(new String[]{"movies", "series"}).iterator();
                    while (kindIterator.hasNext()) {
                        ProgressRepository.deleteBySource(pdb, (String) kindIterator.next(), progSrc);
                    }
                    pdb.setTransactionSuccessful();
                } finally {
                    pdb.endTransaction();
                }
                Iterable metaKeys = CollectionFactory.asList(new String[]{"channels_updated_at", "epg_urls", "account", "vod_updated_at"});
                String metaSrc = this.sourceId;
                for (String meta : (Iterable<String>) metaKeys) {
                    this.repository.setMeta(meta, metaSrc, null);
                }
                if (Collections2.safeEquals(this.repository.channelDao.getMeta("source_id"), this.sourceId)) {
                    this.repository.channelDao.putMeta("source_id", null);
                }
                HashMap pendingMap = this.repository.pending;
                String pendingKey = this.sourceId;
                synchronized (pendingMap) {
                    pendingMap.remove(pendingKey);
                }
                this.repository.invalidateCaches();
                return Unit.INSTANCE;
            case 15:
                CoreUtils.throwOnFailure(result);
                ChannelDao dDao7 = this.repository.channelDao;
                String stripatedQuery = this.sourceId;
                long time = System.currentTimeMillis();
                stripatedQuery.getClass();
                String query = StringUtils.trim(stripatedQuery).toString();
                Pattern pattern = Pattern.compile("\\s+");
                pattern.getClass();
                query.getClass();
                StringUtils.checkRadix(0);
                Matcher matcher = pattern.matcher(query);
                Iterable tokens;
                if (!matcher.find()) {
                    tokens = CollectionFactory.singletonList(query.toString());
                } else {
                    ArrayList split = new ArrayList(10);
                    int start = 0;
                    do {
                        split.add(query.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    split.add(query.subSequence(start, query.length()).toString());
                    tokens = split;
                }
                ArrayList tmpList = new ArrayList();
                for (Object token : tokens) {
                    if (((String) token).length() >= 2) {
                        tmpList.add(token);
                    }
                }
                List capped = ListHelper.take(4, tmpList);
                if (capped.isEmpty()) {
                    return EmptyList.INSTANCE;
                }
                String joined = ListHelper.joinToString(capped, " AND ", null, null, new TermTransform((byte) 11), 30);
                int capacity2 = CollectionUtils2.sizeOrDefault(capped, 10);
                ArrayList prefixed = new ArrayList(capacity2);
                for (String w3 : (List<String>) capped) {
                    w3.getClass();
                    String mid_report = DateParser.replace(DateParser.replace(DateParser.replace(w3, "\\", "\\\\"), "%", "\\%"), "_", "\\_");
                    prefixed.add("%" + mid_report + '%');
                }
                ArrayList args9 = ListHelper.plus(prefixed,
                    CollectionFactory.asList(new String[]{String.valueOf(time), String.valueOf(20)}));
                String sql = HashUtil.buildQuery("SELECT c.id, p.epg_id, p.start, p.stop, p.title, p.subtitle, p.description, p.category, p.icon FROM programmes p JOIN channels c ON c.epg_id = p.epg_id WHERE ",
                    joined, " AND p.stop > ? AND c.separator = 0 AND (c.group_title IS NULL OR c.group_title NOT IN (SELECT name FROM hidden_groups WHERE kind = 'live')) ORDER BY p.start LIMIT ?");
                Cursor c2 = dDao7.openWritableDatabase().rawQuery(sql, (String[]) args9.toArray(new String[0]));
                ItemList pairs;
                try {
                    ItemList list2 = CollectionFactory.newItemList();
                    while (c2.moveToNext()) {
                        String rid = c2.getString(0);
                        Programme found2 = ChannelDao.readProgramme(c2, 1);
                        list2.add(new PairHolder(rid, found2));
                    }
                    pairs = CollectionFactory.toImmutable(list2);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(c2, e);
                    }
                }
                c2.close();
                ArrayList matches = new ArrayList();
                ListIterator pairIterator = pairs.listIterator(0);
                while (pairIterator.hasNext()) {
                    PairHolder po = (PairHolder) pairIterator.next();
                    String cid2 = (String) po.first;
                    Programme prog = (Programme) po.second;
                    cid2.getClass();
                    ChannelDetail ch = dDao7.loadChannelWithProgramme(time, cid2);
                    ProgrammeMatch built = null;
                    if (ch != null) {
                        built = new ProgrammeMatch(ch, prog);
                    }
                    if (built != null) {
                        matches.add(built);
                    }
                }
                return matches;
            case 16:
                CoreUtils.throwOnFailure(result);
                return this.repository.progressRepository.findSeries(this.sourceId);
            case 17:
                CoreUtils.throwOnFailure(result);
                this.repository.channelDao.putMeta("parental_pin", this.sourceId);
                return Unit.INSTANCE;
            default:
                CoreUtils.throwOnFailure(result);
                String raw2 = this.repository.getMetaValue("vod_updated_at", this.sourceId);
                return raw2 != null ? DateParser.parseLongOrNull(raw2) : value;
        }
    }

    public ChannelQuery(ChannelRepository repository, String str, Continuation continuation, byte state) {
        super(1, continuation);
        this.state = state;
        this.repository = repository;
        this.sourceId = str;
    }
}
