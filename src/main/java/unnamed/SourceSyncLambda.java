package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SourceSyncLambda extends ContinuationBase implements ChannelCallback {
    public final byte caseIndex;
    public final Object repository;
    public final Object input, extra;

    public SourceSyncLambda(Object repository, Object input, Object extra, Continuation continuation, byte caseIndex) {
        super(1, continuation);
        this.caseIndex = caseIndex;
        this.repository = repository;
        this.input = input;
        this.extra = extra;
    }

    public SourceSyncLambda(ChannelRepository ch, SourceEntry source, String sessionToken, Continuation continuation) {
        super(1, continuation);
        this.caseIndex = 4;
        this.repository = ch;
        this.extra = source;
        this.input = sessionToken;
    }

    /** Runs the job as a suspend call completing into continuation (the frame is built by create). */
    @Override
    public final Object invoke(Object continuation) {
        return create(continuation);
    }

    @Override
    public final Object create(Object continuation) {
        byte index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object input = this.input;
        Object repository = this.repository;
        switch (index) {
            case 0:
                return new SourceSyncLambda((ApiClient) repository, (String) input, (String) extra, (Continuation) continuation, (byte) 0).invokeSuspend(unit);
            case 1:
                new SourceSyncLambda((ApiClient) repository, (String) input, (List) extra, (Continuation) continuation, (byte) 1).invokeSuspend(unit);
                return unit;
            case 2:
                return new SourceSyncLambda((ChannelRepository) repository, (List) input, (EpgSyncListener) extra, (Continuation) continuation, (byte) 2).invokeSuspend(unit);
            case 3:
                return new SourceSyncLambda((ChannelRepository) repository, (SourceEntry) input, (ImportListener) extra, (Continuation) continuation, (byte) 3).invokeSuspend(unit);
            case 4:
                return new SourceSyncLambda((ChannelRepository) repository, (SourceEntry) extra, (String) input, (Continuation) continuation).invokeSuspend(unit);
            default:
                return new SourceSyncLambda((ChannelRepository) repository, (SourceEntry) input, (SeriesEntry) extra, (Continuation) continuation, (byte) 5).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte index = this.caseIndex;
            SeriesDetails seriesDetails = null;
            Object extra = this.extra;
            Object input = this.input;
            Object repository = this.repository;
            switch (index) {
                case 0: {
                    ResultChecks.throwOnFailure(result);
                    ApiClient apiClient = (ApiClient) repository;
                    ApiService apiRepository = apiClient.api;
                    String email = StringUtils.trim((String) input).toString();
                    String password = (String) extra;
                    Iterable accepted = DefaultTerms.accepted;
                    LinkedHashMap map = new LinkedHashMap<>();
                    StringFormatter.putPrimitive(email, map, "email");
                    StringFormatter.putPrimitive(password, map, "password");
                    map.put("device", apiRepository.buildDeviceInfo());
                    ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(accepted, 10));
                    for (String item : (Iterable<String>) accepted) {
                        list.add(JsonParser.primitive(item));
                    }
                    map.put("accepted", new JsonArray(list));
                    UserSession authResult = apiRepository.authenticate(new JsonObject(map), "auth/register");
                    PreferencesStore preferencesStore = apiClient.preferences;
                    String savedEmail = authResult.user.email;
                    ((SharedPreferences) preferencesStore.sharedPreferences).edit().putString("email", savedEmail).apply();
                    return authResult;
                }
                case 1: {
                    ResultChecks.throwOnFailure(result);
                    ApiService apiRepository = ((ApiClient) repository).api;
                    String token = (String) input;
                    Iterable categories = (List) extra;
                    LinkedHashMap map = new LinkedHashMap<>();
                    StringFormatter.putPrimitive(token, map, "token");
                    ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(categories, 10));
                    for (String category : (Iterable<String>) categories) {
                        list.add(JsonParser.primitive(category));
                    }
                    map.put("categories", new JsonArray(list));
                    apiRepository.authorizedRequest("POST", "push/token", new JsonObject(map), true);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultChecks.throwOnFailure(result);
                    CoroutineContext cleanupCallback = getContext();
                    cleanupCallback.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    TimeBounds timeBounds = new TimeBounds(currentTimeMillis - 10800000L, 259200000L + currentTimeMillis);
                    HashMap hashMap = new HashMap<>();
                    HashSet hashSet = new HashSet<>();
                    MutableInt importedCount = new MutableInt();
                    MutableInt sourceCount = new MutableInt();
                    cl3 lastError = new cl3();
                    MutableInt failedCount = new MutableInt();
                    ChannelRepository channelRepository = (ChannelRepository) repository;
                    ChannelDatabase channelDatabase = channelRepository.database;
                    List sources = (List) input;
                    EpgSyncListener listener = (EpgSyncListener) extra;
                    EpgSyncTask epgSyncTask = new EpgSyncTask(sources, channelRepository.sources, sourceCount, timeBounds, hashMap, failedCount, lastError, hashSet, cleanupCallback, importedCount, listener);
                    SQLiteDatabase database = channelDatabase.getDatabase();
                    database.execSQL("DROP TABLE IF EXISTS programmes_staging");
                    database.execSQL("CREATE TABLE programmes_staging AS SELECT * FROM programmes WHERE 0");
                    SQLiteStatement insertStatement = database.compileStatement("INSERT INTO programmes_staging(epg_id, start, stop, title, subtitle, description, category, icon) VALUES(?, ?, ?, ?, ?, ?, ?, ?)");
                    IntCounter insertedRows = new IntCounter();
                    database.beginTransaction();
                    Map channelEpgIds;
                    try {
                        channelEpgIds = (Map) epgSyncTask.run(new ActionHandler2(insertStatement, insertedRows, database, (byte) 12));
                        database.setTransactionSuccessful();
                    } catch (Throwable e) {
                        database.endTransaction();
                        insertStatement.close();
                        database.execSQL("DROP TABLE IF EXISTS programmes_staging");
                        throw e;
                    }
                    database.endTransaction();
                    insertStatement.close();
                    // No source's guide could be read: the stored guide stays, and the first failure is the load's error.
                    if (sourceCount.value != 0 && failedCount.value == sourceCount.value) {
                        database.execSQL("DROP TABLE IF EXISTS programmes_staging");
                        throw (Throwable) lastError.k;
                    }
                    database.beginTransaction();
                    try {
                        database.execSQL("DELETE FROM programmes");
                        database.execSQL(
                                "INSERT INTO programmes(epg_id, start, stop, title, subtitle, description, category, icon) SELECT epg_id, start, stop, title, subtitle, description, category, icon FROM programmes_staging");
                        database.execSQL("UPDATE channels SET epg_id = NULL");
                        try (SQLiteStatement updateStatement = database.compileStatement("UPDATE channels SET epg_id = ? WHERE id = ?")) {
                            for (Map.Entry entry : (Set<Map.Entry>) channelEpgIds.entrySet()) {
                                String channelId = (String) entry.getKey();
                                updateStatement.bindString(1, (String) entry.getValue());
                                updateStatement.bindString(2, channelId);
                                updateStatement.executeUpdateDelete();
                            }
                        }
                        database.execSQL("DROP TABLE programmes_staging");
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    int total = sourceCount.value;
                    EpgSyncResult syncResult;
                    if (total != 0) {
                        if (failedCount.value == total) {
                            Object error = lastError.k;
                            error.getClass();
                            throw (Throwable) error;
                        }
                        channelRepository.database.setValue("epg_updated_at", String.valueOf(currentTimeMillis));
                        syncResult = new EpgSyncResult(importedCount.value, hashMap.size());
                    } else {
                        ExecutionHelper.report(Localizer.choose("Vos sources ne fournissent pas de guide TV.", "Your sources do not provide a TV guide."), null);
                        syncResult = null;
                    }
                    return syncResult;
                }
                case 3: {
                    SourceEntry sourceEntry = (SourceEntry) input;
                    ChannelRepository channelRepository = (ChannelRepository) repository;
                    ResultChecks.throwOnFailure(result);
                    CoroutineContext cleanupCallback = getContext();
                    cleanupCallback.getClass();
                    MutableInt channelCount = new MutableInt();
                    ChannelDatabase channelDatabase = channelRepository.database;
                    String sourceId = sourceEntry.id;
                    int ordinal = sourceEntry.ordinal;
                    ImportListener importListener = (ImportListener) extra;
                    sourceId.getClass();
                    SQLiteDatabase database = channelDatabase.getDatabase();
                    database.beginTransaction();
                    ChannelImportResult importResult;
                    try {
                        // The channels read again keep their guide ids until the next guide load sets them, as the guide stays when that load fails:
                        // found by what the guide's matching reads (tvg-id, tvg-name, name), as a channel's id changes with its link.
                        HashMap<List<String>, String> guideIds = new HashMap<>();
                        try (android.database.Cursor cursor = database.rawQuery("SELECT tvg_id, tvg_name, name, epg_id FROM channels WHERE source_id = ? AND epg_id IS NOT NULL", new String[]{sourceId})) {
                            while (cursor.moveToNext()) guideIds.put(java.util.Arrays.asList(cursor.getString(0), cursor.getString(1), cursor.getString(2)), cursor.getString(3));
                        }
                        database.execSQL("DELETE FROM channels_fts WHERE rowid IN (SELECT rowid FROM channels WHERE source_id = ?)", new String[]{sourceId});
                        database.execSQL("DELETE FROM channels WHERE source_id = ?", new String[]{sourceId});
                        try (SQLiteStatement channelStatement = database.compileStatement(
                                "INSERT OR IGNORE INTO channels(id, source_id, position, name, group_title, tvg_id, tvg_name, logo, number, stream_url, headers, catchup_days, separator, catchup_mode, catchup_source) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
                             SQLiteStatement ftsStatement = database.compileStatement("INSERT INTO channels_fts(rowid, name) VALUES(?, ?)")) {
                            LookaheadHolder nextRowId = new LookaheadHolder();
                            // Row ids of a source start at its ordinal times 100000000.
                            nextRowId.value = ordinal * 100000000L;
                            EntryInserter rowWriter = new EntryInserter(channelStatement, sourceId, nextRowId, ftsStatement);
                            importResult = channelRepository.sourceFor(sourceEntry).loadChannels(new StepTaskDispatcher(cleanupCallback, rowWriter, channelCount, importListener, (byte) 7));
                        }
                        HashMap<String, String> channelGuideIds = new HashMap<>();
                        try (android.database.Cursor cursor = database.rawQuery("SELECT id, tvg_id, tvg_name, name FROM channels WHERE source_id = ?", new String[]{sourceId})) {
                            while (cursor.moveToNext()) {
                                String guideId = guideIds.get(java.util.Arrays.asList(cursor.getString(1), cursor.getString(2), cursor.getString(3)));
                                if (guideId != null) channelGuideIds.put(cursor.getString(0), guideId);
                            }
                        }
                        for (Map.Entry<String, String> guideId : channelGuideIds.entrySet()) {
                            database.execSQL("UPDATE channels SET epg_id = ? WHERE id = ?", new String[]{guideId.getValue(), guideId.getKey()});
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    channelRepository.setSourceValue("channels_updated_at", sourceEntry.id, String.valueOf(System.currentTimeMillis()));
                    channelRepository.setSourceValue("epg_urls", sourceEntry.id, CollectionUtils.joinToString(importResult.epgUrls, "\n", null, null, null, 62));
                    AccountInfo account = importResult.account;
                    String accountValue;
                    if (account != null) {
                        String status = account.status;
                        if (status == null) {
                            status = "";
                        }
                        Long expiresAt = account.expiresAt;
                        String expiry = expiresAt != null ? String.valueOf(expiresAt.longValue()) : null;
                        if (expiry == null) {
                            expiry = "";
                        }
                        Integer activeConnections = account.activeConnections;
                        String active = activeConnections != null ? String.valueOf(activeConnections.intValue()) : null;
                        if (active == null) {
                            active = "";
                        }
                        Integer maxConnections = account.maxConnections;
                        String max = maxConnections != null ? String.valueOf(maxConnections.intValue()) : null;
                        accountValue = CollectionUtils.joinToString(CollectionFactory.listOf(new String[]{status, expiry, max != null ? max : "", active}), "\u0001", null, null, null, 62);
                    } else {
                        accountValue = null;
                    }
                    channelRepository.setSourceValue("account", sourceEntry.id, accountValue);
                    channelRepository.database.setValue("epg_updated_at", null);
                    channelRepository.refresh();
                    return importResult;
                }
                case 4:
                    ResultChecks.throwOnFailure(result);
                    return ((ChannelRepository) repository).sourceFor((SourceEntry) extra).resolve((String) input);
                default: {
                    ResultChecks.throwOnFailure(result);
                    SeriesProvider seriesProvider = ((ChannelRepository) repository).sourceFor((SourceEntry) input).seriesProvider();
                    if (seriesProvider != null) {
                        seriesDetails = seriesProvider.load((SeriesEntry) extra);
                    } else {
                        ExecutionHelper.report(Localizer.choose("Cette source ne propose pas de séries.", "This source has no series."), null);
                    }
                    return seriesDetails;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
