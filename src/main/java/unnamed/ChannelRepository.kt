package unnamed

import android.database.Cursor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The app's data repository as the view model and its queries reach it: the channel DAO (also as
 * [ChannelDatabase], under [channels] and [database]; [vod] for the film and series tables of the
 * same database, as [VodStore]), the progress store, and [Repository]'s source providers and settings, whose
 * provider cache is [cache]. [channelDao], [progressRepository] and [pending] are the same under the
 * names [ChannelQuery] gives them. The view model's reads and writes are suspend functions that run
 * on the IO dispatcher, most of them through [ChannelQuery]'s numbered queries.
 */
class ChannelRepository(@JvmField val dao: ChannelDao, @JvmField val progress: ProgressRepository) {
    @JvmField val channels: ChannelDatabase = ChannelDatabase(dao)
    @JvmField val database: ChannelDatabase = channels
    @JvmField val vod: VodStore = VodStore(channels, progress)
    @JvmField val sources: Repository = Repository(dao, progress)
    @JvmField val cache: java.util.HashMap<Any?, Any?> = sources.cache as java.util.HashMap<Any?, Any?>
    @JvmField val channelDao: ChannelDao = dao
    @JvmField val progressRepository: ProgressRepository = progress
    @JvmField val pending: java.util.HashMap<Any?, Any?> = cache
    @JvmField val mediaStore: ProgressRepository = progress

    /** The provider that reads a source (kept while its credentials stay the same). */
    fun sourceFor(source: SourceEntry): ConfigResolver = sources.getOrCreateProvider(source)

    /** Where the source's guide comes from (its reader; [ConfigResolver.url] is the guide URL it gives unread). */
    fun epgSource(source: SourceEntry): ConfigResolver = sourceFor(source)

    /** Stores a value scoped to one source (e.g. its guide URLs or account line). */
    fun setSourceValue(key: String, sourceId: String, value: String?) = sources.saveSourceValue(key, sourceId, value)

    /** A value scoped to one source ([setSourceValue]). */
    fun getMetaValue(key: String, sourceId: String): String? = sources.getSourceValue(key, sourceId)

    fun getMeta(key: String, sourceId: String): String? = getMetaValue(key, sourceId)

    fun setMeta(key: String, sourceId: String, value: String?) = sources.saveSourceValue(key, sourceId, value)

    /** After an import: the stored region and hidden-group settings apply to the new channels. */
    fun refresh() = sources.applyStoredSettings()

    /** After a source's data is gone: the hidden groups are worked out again for what remains. */
    fun invalidateCaches() = sources.applyStoredSettings()

    /** Removes a profile's favourites, history and progress. */
    fun deleteProfileData(profileId: String) = dao.deleteProfileData(profileId)

    /** Runs [ChannelQuery]'s query number [kind] with its text argument on the IO dispatcher. */
    private suspend fun query(kind: Int, argument: String): Any? = withContext(Dispatchers.IO) {
        ChannelQuery(this@ChannelRepository, argument, null, kind.toByte()).invokeSuspend(Unit)
    }

    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    /** The library's totals, read here: live channels (outside hidden groups), and films plus series. */
    fun summary(): Pair<Int, Int> =
        Pair(
            count("SELECT COUNT(*) FROM channels c WHERE c.separator = 0 AND (c.group_title IS NULL OR c.group_title NOT IN (SELECT name FROM hidden_groups WHERE kind = 'live'))", emptyArray()),
            progress.countRows("movies") + progress.countRows("series"),
        )

    /** The channels the filter selects, in list order, each with its programme on now. */
    suspend fun channelsFor(filter: ChannelFilter): List<ChannelDetail> =
        io { dao.listChannels(filter, 0, -1, System.currentTimeMillis()) as List<ChannelDetail> }

    suspend fun channel(id: String): ChannelDetail? = query(1, id) as ChannelDetail?

    suspend fun sourceStats(sourceId: String): AccountInfo? = query(0, sourceId) as AccountInfo?

    suspend fun sourceChannelCount(sourceId: String): Int = query(2, sourceId) as Int

    suspend fun sourceLastSync(sourceId: String): Long? = query(3, sourceId) as Long?

    /** The guide URLs the source's last import stored, or null before any. */
    suspend fun sourceEpg(sourceId: String): String? = io { getMetaValue("epg_urls", sourceId) }

    suspend fun hasData(source: SourceEntry): Boolean = sourceChannelCount(source.id) > 0

    suspend fun storedSourceIds(): Set<String> = io { dao.getSourceIds() as Set<String> }

    /** Removes a source's channels, films, series and stored values. */
    suspend fun deleteSourceData(sourceId: String) {
        query(14, sourceId)
    }

    /** Drops the favourites among the source [sourceId]'s channels (the source removed). */
    suspend fun forgetFavourites(sourceId: String) = io {
        dao.openWritableDatabase().execSQL("DELETE FROM favorites WHERE channel_id IN (SELECT id FROM channels WHERE source_id = ?)", arrayOf(sourceId))
    }

    /** The titles of the live groups that no setting hides, in list order ([EpgQuery] 5). */
    @Suppress("UNCHECKED_CAST")
    suspend fun liveCategories(): List<String> = io { EpgQuery(this, null, 5).invokeSuspend(Unit) as List<String> }

    /** The [kind] ("live", "movie" or "series") groups with their counts and hidden reasons ([ChannelQuery] 5). */
    @Suppress("UNCHECKED_CAST")
    suspend fun groups(kind: String): List<GroupInfo> = query(5, kind) as List<GroupInfo>

    suspend fun vodCategories(): List<String> = io { progress.visibleGroupTitles("movies") as List<String> }

    suspend fun seriesCategories(): List<String> = io { progress.visibleGroupTitles("series") as List<String> }

    suspend fun vodCount(): Int = io { progress.countRows("movies") }

    suspend fun seriesCount(): Int = io { progress.countRows("series") }

    /** Live channels (separators left out) outside hidden groups, as the categories beside it ([EpgQuery] 1). */
    suspend fun channelCount(): Int = io { EpgQuery(this, null, 1).invokeSuspend(Unit) as Int }

    /** The listed channels (none of a hidden group) that the guide covers, and all listed channels ([EpgQuery] 6). */
    @Suppress("UNCHECKED_CAST")
    suspend fun guideCoverage(): Pair<Int, Int> = io { EpgQuery(this, null, 6).invokeSuspend(Unit) as Pair<Int, Int> }

    suspend fun favouriteCount(): Int = io { EpgQuery(this, null, 4).invokeSuspend(Unit) as Int }

    /** The library's size: live channels, films and series together. */
    suspend fun catalogSize(): Int = channelCount() + vodCount() + seriesCount()

    /**
     * The channels watched lately, newest first, at most 12 (as the first commit's home query, [EpgQuery] 14, takes them),
     * each with its programme on now and when it was played.
     */
    suspend fun recentChannels(): List<PlaybackSnapshot> = snapshots(HistoryFilter).take(12)

    /**
     * The home's favourite channels (at most 20, none of a hidden group): those watched lately first, then the
     * others in list order ([EpgQuery] 10), each with its programme on now and when it was last played (null: never).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun favouriteChannels(): List<PlaybackSnapshot> =
        snapshots { EpgQuery(this, null, 10).invokeSuspend(Unit) as List<ChannelDetail> }

    private suspend fun snapshots(filter: ChannelFilter): List<PlaybackSnapshot> =
        snapshots { dao.listChannels(filter, 0, -1, System.currentTimeMillis()) as List<ChannelDetail> }

    private suspend fun snapshots(channels: () -> List<ChannelDetail>): List<PlaybackSnapshot> = io {
        val played = HashMap<String, Long>()
        dao.openWritableDatabase().rawQuery("SELECT channel_id, watched_at FROM history", null).use { cursor ->
            while (cursor.moveToNext()) played[cursor.getString(0)] = cursor.getLong(1)
        }
        channels().map { detail -> PlaybackSnapshot(detail, played[detail.info.id]) }
    }

    suspend fun setFavourite(channelId: String, favourite: Boolean) =
        io { dao.setFavorite(System.currentTimeMillis(), channelId, favourite) }

    /** Notes the channel as watched now (the history keeps the last 50). */
    suspend fun addRecent(channel: ChannelDetail) {
        query(12, channel.info.id)
    }

    suspend fun parentalPinHash(): String? = io { dao.getMeta("parental_pin") }

    suspend fun setParentalPinHash(hash: String) {
        query(17, hash)
    }

    /** When the guide was last loaded (epoch ms), or null when never. */
    suspend fun lastEpgRefresh(): Long? = io { dao.getMeta("epg_updated_at")?.toLongOrNull() }

    /** The guide's programmes of one channel that start in [from, to), by start time. */
    suspend fun programmes(epgId: String, from: Long, to: Long): List<Programme> = io {
        programmeRows("WHERE p.epg_id = ? AND p.start >= ? AND p.start < ?", arrayOf(epgId, from.toString(), to.toString()))
    }

    /** The guide's programmes of one channel that have not ended yet. */
    suspend fun programmesFor(epgId: String): List<Programme> = io {
        programmeRows("WHERE p.epg_id = ? AND p.stop > ?", arrayOf(epgId, System.currentTimeMillis().toString()))
    }

    /** Reads a source's credentials from their stored JSON ([SourceParser.parseSource]). */
    fun parseCredentials(json: String?): Credentials = SourceParser.parseSource(json)

    /** The channels of a filter's page ([offset], at most [limit]; -1 for all). */
    suspend fun searchChannels(filter: ChannelFilter, offset: Int, limit: Int): List<ChannelDetail> =
        io { dao.listChannels(filter, offset, limit, System.currentTimeMillis()) as List<ChannelDetail> }

    /**
     * The programmes not ended yet whose title holds each word typed (2 letters or more, at most 4), on listed
     * channels, by start time, at most 20, each with its channel ([ChannelQuery] 15).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchCategories(text: String): List<ProgrammeMatch> = query(15, text) as List<ProgrammeMatch>

    /** A page of films of the filter ([ProgressRepository.buildFilterQuery]), each with its progress ([MediaQueryCoroutine] kind 0). */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchMovies(filter: FilterSpec, offset: Int, limit: Int): List<WatchEntry> =
        io { MediaQueryCoroutine(this, filter, offset, limit, null, 0).invokeSuspend(Unit) as List<WatchEntry> }

    /** A page of series of the filter ([ProgressRepository.buildFilterQuery]; [MediaQueryCoroutine] kind 1). */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchSeries(filter: FilterSpec, offset: Int, limit: Int): List<SeriesEntry> =
        io { MediaQueryCoroutine(this, filter, offset, limit, null, 1).invokeSuspend(Unit) as List<SeriesEntry> }

    /** Every film of the filter (the view model's film list). */
    suspend fun moviesFor(filter: Any): List<WatchEntry> = searchMovies(filter as FilterSpec, 0, -1)

    suspend fun seriesFor(filter: Any): List<SeriesEntry> = searchSeries(filter as FilterSpec, 0, -1)

    /**
     * Runs [SourceSyncLambda]'s job number [kind] on the IO dispatcher, as its own coroutine frame
     * (the frame resumes the caller when the job suspends).
     */
    private suspend fun sync(input: Any?, extra: Any?, kind: Int): Any? = withContext(Dispatchers.IO) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            SourceSyncLambda(this@ChannelRepository, input, extra, null, kind.toByte()).invoke(continuation)
        }
    }

    /** Reads the source's channels afresh into the database, telling [listener] every 1000 channels. */
    suspend fun syncSource(source: SourceEntry, listener: ImportListener): ChannelImportResult =
        sync(source, listener, 3) as ChannelImportResult

    /** Reloads the guide of these sources (programmes from 3 hours ago to 3 days ahead). */
    suspend fun refreshEpg(sources: List<SourceEntry>, listener: EpgSyncListener = NO_EPG_PROGRESS): Any? =
        // Guide reloads take turns: each stages its programmes in the one programmes_staging table.
        epgTurns.withLock { sync(sources, listener, 2) }

    private val epgTurns = kotlinx.coroutines.sync.Mutex()

    /**
     * The whole guide's reload as the view model's guide job runs it ([refreshEpg] of these sources):
     * a guide that cannot be read (no source answering, or none giving a guide) is shown as a notice, unless
     * [stored] says that none of these sources is still stored (removed while their guide loaded).
     */
    suspend fun refreshGuide(sources: List<SourceEntry>, stored: () -> Boolean = { true }) {
        try {
            refreshEpg(sources)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (stored()) Notices.show(e.message ?: e.toString(), e)
        }
    }

    /** The playable URL of a Stalker portal command, asked of the source's portal. */
    suspend fun resolveStalkerUrl(source: SourceEntry, command: String): String = sync(command, source, 4) as String

    /** A series' seasons and episodes, read from its source (an error when the source has no series). */
    suspend fun loadSeries(source: SourceEntry, series: SeriesEntry): SeriesDetails? = sync(source, series, 5) as SeriesDetails?

    /**
     * What was watched lately and not to the end (the progress rows that carry a title, less the complete ones,
     * [Progress.isComplete], those of a film or series in a hidden group, as the lists leave them out, and those whose film or
     * series is no longer in the library, as a removed source's), newest first,
     * at most [limit]; a film also comes with its film entry.
     */
    suspend fun recentItems(limit: Int): List<HomeItem> = io {
        progress.dbHelper.writableDatabase.rawQuery(
            "SELECT p.media_id, p.position_ms, p.duration_ms, p.updated_at, p.title, p.image, p.stream_url, p.series_id, " +
                "m.id, m.source_id, m.name, m.stream_url, m.group_title, m.poster, m.rating, m.year, m.added " +
                "FROM progress p LEFT JOIN movies m ON m.id = p.media_id WHERE p.title IS NOT NULL " +
                "AND (p.duration_ms <= 0 OR p.duration_ms - p.position_ms > CAST(? AS INTEGER)) " +
                "AND (m.group_title IS NULL OR m.group_title NOT IN (SELECT name FROM hidden_groups WHERE kind = 'movie')) " +
                "AND NOT EXISTS(SELECT 1 FROM series s WHERE s.id = p.series_id AND s.group_title IN (SELECT name FROM hidden_groups WHERE kind = 'series')) " +
                "AND (m.id IS NOT NULL OR EXISTS(SELECT 1 FROM series s WHERE s.id = p.series_id)) " +
                "ORDER BY p.updated_at DESC LIMIT ?",
            arrayOf(Progress.END_MARGIN_MS.toString(), limit.toString()),
        ).use { cursor ->
            val rows = ArrayList<HomeItem>()
            while (cursor.moveToNext()) {
                val watched = Progress(cursor.getLong(1), cursor.getLong(2))
                val film = if (cursor.isNull(8)) null else WatchEntry(
                    VodItem(
                        cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11),
                        DbUtils.getStringOrNull(cursor, 12), DbUtils.getStringOrNull(cursor, 13),
                        if (cursor.isNull(14)) null else cursor.getDouble(14),
                        if (cursor.isNull(15)) null else cursor.getInt(15),
                        if (cursor.isNull(16)) null else cursor.getLong(16),
                    ),
                    watched,
                )
                rows.add(
                    HomeItem(
                        cursor.getString(0), cursor.getString(4), null, DbUtils.getStringOrNull(cursor, 5),
                        DbUtils.getStringOrNull(cursor, 6), DbUtils.getStringOrNull(cursor, 7), watched, cursor.getLong(3), film,
                    )
                )
            }
            rows
        }
    }

    /** The latest watched item that is not complete yet, or null. */
    suspend fun resumeItem(): HomeItem? = recentItems(1).firstOrNull()

    /** The library's size: live channels, and films and series together. */
    suspend fun sourceTotals(): Pair<Int, Int> = Pair(channelCount(), vodCount() + seriesCount())

    /** The source of the film [mediaId], or else of the series [seriesId] (an episode's), or null when neither is in the library. */
    suspend fun mediaSourceId(mediaId: String, seriesId: String?): String? = io {
        dao.openWritableDatabase().rawQuery(
            "SELECT source_id FROM movies WHERE id = ? UNION ALL SELECT source_id FROM series WHERE id = ?",
            arrayOf(mediaId, seriesId ?: ""),
        ).use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
    }

    /** The channel at [index] of the filter's list, or null past its end. */
    suspend fun channelAt(filter: ChannelFilter, index: Int): ChannelDetail? =
        io { (dao.listChannels(filter, index, 1, System.currentTimeMillis()) as List<ChannelDetail>).firstOrNull() }

    /** How many channels the filter lists (the player's queue length). */
    suspend fun channelsIn(filter: ChannelFilter): Int =
        io { dao.listChannels(filter, 0, Int.MAX_VALUE, System.currentTimeMillis()).size }

    /** The first listed channel that carries this number (as the lists, none of a hidden group), or null. */
    suspend fun channelByNumber(number: Int): ChannelDetail? = io {
        val id = dao.openWritableDatabase().rawQuery(
            "SELECT id FROM channels WHERE number = ? AND separator = 0 AND (group_title IS NULL OR group_title NOT IN " +
                "(SELECT name FROM hidden_groups WHERE kind = 'live')) ORDER BY position LIMIT 1",
            arrayOf(number.toString()),
        ).use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        if (id == null) null else dao.loadChannelWithProgramme(System.currentTimeMillis(), id)
    }

    /**
     * Locks or unlocks adult groups ("adult_locked" is "0" when unlocked) and applies the stored
     * settings again, so the hidden groups follow ([PreferenceMigrationContinuation] kind 2).
     */
    suspend fun setParentalLock(locked: Boolean) = withContext(Dispatchers.IO) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> PreferenceMigrationContinuation(sources, locked, null).invoke(continuation) }
    }

    /**
     * Keeps the favourites, history and progress of profile [fromId] in the profile tables and
     * puts those of [toId] in their place, in one transaction (the first commit's SourceMigration
     * mode 2, which also drops [toId]'s copy there: the live tables are the active profile's only one).
     */
    suspend fun switchProfileData(fromId: String, toId: String) = io {
        SourceMigration(sources, fromId, toId, null, 2).invokeSuspend(Unit)
    }

    /** Stores how far a film or episode was watched, with what the resume row shows. */
    suspend fun saveProgress(mediaId: String, position: Long, duration: Long, resume: ResumeInfo?) = io {
        progress.upsertProgress(
            mediaId, position, duration, System.currentTimeMillis(),
            resume?.title, resume?.artwork, resume?.streamUrl, resume?.seriesId,
        )
    }

    /** The programme reminders, by start time; those whose programme has ended are dropped ([EpgQuery] 16). */
    @Suppress("UNCHECKED_CAST")
    suspend fun reminders(): List<Reminder> = io { EpgQuery(this, null, 16).invokeSuspend(Unit) as List<Reminder> }

    /** Drops the reminder [id] ("<channelId>@<start>"; [ChannelQuery] 13). */
    suspend fun removeReminder(id: String) {
        query(13, id)
    }

    /** Stores the reminder, replacing one of the same id ([ChannelSyncTask] kind 2). */
    suspend fun addReminder(reminder: Reminder) = io { ChannelSyncTask(this, reminder, null, 2).invokeSuspend(Unit) }

    /**
     * Programmes of listed, visible channels that start in [from, to), by start time (at most
     * [HOME_ROW] of them: one home row).
     */
    suspend fun programmesBetween(from: Long, to: Long): List<Programme> = io {
        programmeRows(
            "WHERE p.start >= ? AND p.start < ? AND EXISTS(SELECT 1 FROM channels c WHERE c.epg_id = p.epg_id AND c.separator = 0 " +
                "AND (c.group_title IS NULL OR c.group_title NOT IN (SELECT name FROM hidden_groups WHERE kind = 'live')))",
            arrayOf(from.toString(), to.toString()),
            HOME_ROW,
        )
    }

    /** The first listed channel (not a separator, not in a hidden group) whose guide id is [epgId]; null when none. */
    suspend fun channelForGuide(epgId: String): ChannelDetail? = io {
        dao.openWritableDatabase().rawQuery(
            "SELECT c.id FROM channels c WHERE c.epg_id = ? AND c.separator = 0 AND (c.group_title IS NULL OR c.group_title " +
                "NOT IN (SELECT name FROM hidden_groups WHERE kind = 'live')) ORDER BY c.position LIMIT 1",
            arrayOf(epgId),
        ).use { cursor: Cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
    }?.let { id -> channel(id) }

    private fun count(sql: String, args: Array<String>): Int =
        dao.openWritableDatabase().rawQuery(sql, args).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }

    /** Programmes by start time; a negative [limit] means all. */
    private fun programmeRows(where: String, args: Array<String>, limit: Int = -1): List<Programme> =
        dao.openWritableDatabase().rawQuery(
            "SELECT p.epg_id, p.start, p.stop, p.title, p.subtitle, p.description, p.category, p.icon FROM programmes p $where ORDER BY p.start LIMIT ?",
            args + limit.toString(),
        ).use { cursor: Cursor ->
            val rows = ArrayList<Programme>()
            while (cursor.moveToNext()) {
                rows.add(ChannelDao.readProgramme(cursor, 0))
            }
            rows
        }

    companion object {
        private const val HOME_ROW = 50
        /** The guide refresh's progress where nothing shows it (the view model shows only the channel import's). */
        private val NO_EPG_PROGRESS = EpgSyncListener { }

        @JvmStatic
        fun runOnDispatcher(block: ComposeFunction, continuation: Continuation<*>): Any? =
            Repository.runOnDispatcher(block, continuation)
    }
}
