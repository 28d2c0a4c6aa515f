package unnamed

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException

@OptIn(ExperimentalCoroutinesApi::class)
class MainViewModel(application: Application) : AndroidViewModel(application) {
    var backgroundJob: Job? = null
    var isPremium: Boolean = false
    var refreshJob: Job? = null
    var epgJob: Job? = null
    var pendingTarget: String? = null

    @JvmField
    val sourceStore: SourceStore = SourceStore(application)
    @JvmField
    val profileStore: ProfileStore = ProfileStore(application)
    val database: ChannelDatabaseHelper = ChannelDatabaseHelper(application, "oryva.db", null, 4).also { helper ->
        helper.setWriteAheadLoggingEnabled(true)
    }
    @JvmField
    val repository: ChannelRepository = ChannelRepository(ChannelDao(database), ProgressRepository(database))
    @JvmField
    val preferences: AppPreferences = AppPreferences(application)
    /** The settings under the playlist importer's name. */
    @JvmField val prefs: AppPreferences = preferences

    private val _uiState = MutableStateFlow<UiState>(IdleState)
    @JvmField
    val uiState: MutableStateFlow<UiState> = _uiState
    private val _epgStatus = MutableStateFlow<Any>(EpgNeverUpdated)
    val epgStatus: StateFlow<Any> = _epgStatus.asStateFlow()
    private val _channelFilter = MutableStateFlow<ChannelFilter>(AllChannels)
    val channelFilter: StateFlow<ChannelFilter> = _channelFilter.asStateFlow()
    val resumeItem = MutableStateFlow<Any?>(null)
    private val _playerQueue = MutableStateFlow<SearchRequest?>(null)
    val playerQueue: StateFlow<SearchRequest?> = _playerQueue.asStateFlow()
    val refreshCounter = MutableStateFlow(0)
    val profileCounter = MutableStateFlow(0)
    private val _profileData = MutableStateFlow<Map<String, Any>>(emptyMap())
    val profileData: StateFlow<Map<String, Any>> = _profileData.asStateFlow()

    // Channel list for the current filter, reloaded whenever the refresh counter changes.
    val channels = combine(_channelFilter, refreshCounter) { filter, _ -> filter }
        .mapLatest { filter -> repository.channelsFor(filter) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val _movieFilter = MutableStateFlow<Any>(AllTitles)
    val movieFilter: StateFlow<Any> = _movieFilter.asStateFlow()
    private val _seriesFilter = MutableStateFlow<Any>(AllTitles)
    val seriesFilter: StateFlow<Any> = _seriesFilter.asStateFlow()

    val movies = combine(_movieFilter, refreshCounter) { query, _ -> query }
        .mapLatest { query -> repository.moviesFor(query) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val series = combine(_seriesFilter, refreshCounter) { query, _ -> query }
        .mapLatest { query -> repository.seriesFor(query) }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val _playback = MutableStateFlow<PlaybackRequest?>(null)
    val playback: StateFlow<PlaybackRequest?> = _playback.asStateFlow()
    private val _home = MutableStateFlow(
        ChannelsByCategory(
            emptyList(), emptyList(), emptyList(), emptyList(),
            Localization.pick("Ce soir à 21:00", "Tonight at 21:00"),
            emptyList(), emptyList(), emptyList(), false,
        )
    )
    val home: StateFlow<ChannelsByCategory> = _home.asStateFlow()
    /** The home rows under the name the film and guide screens read them by. */
    @JvmField
    val profileFlow: StateFlow<ChannelsByCategory> = home
    private val _guideState = MutableStateFlow<GuideState>(GuideMissing.INSTANCE)
    /** Where the guide of the last synced source stands, for the source summary. */
    val guideState: StateFlow<GuideState> = _guideState.asStateFlow()
    private val _reminderIds = MutableStateFlow<Set<String>>(emptySet())
    val reminderIds: StateFlow<Set<String>> = _reminderIds.asStateFlow()
    private val _dueReminder = MutableStateFlow<Reminder?>(null)
    val dueReminder: StateFlow<Reminder?> = _dueReminder.asStateFlow()
    val notifiedReminders = HashSet<String>()
    private val _cleanNames = MutableStateFlow(preferences.prefs.getBoolean("clean_names", true))
    val cleanNames: StateFlow<Boolean> = _cleanNames.asStateFlow()
    private val _onboarded = MutableStateFlow(preferences.prefs.getBoolean("onboarded", false))
    val onboarded: StateFlow<Boolean> = _onboarded.asStateFlow()
    private val _parentalLocked = MutableStateFlow(true)
    val parentalLocked: StateFlow<Boolean> = _parentalLocked.asStateFlow()

    private val _changeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val changeEvents: SharedFlow<Unit> = _changeEvents.asSharedFlow()
    private val _syncing = MutableStateFlow(false)
    val syncing: StateFlow<Boolean> = _syncing.asStateFlow()
    private val _preview = MutableStateFlow(preferences.prefs.getBoolean("preview", false))
    val preview: StateFlow<Boolean> = _preview.asStateFlow()
    private val _profiles = MutableStateFlow(profileStore.profiles())
    @JvmField
    val profiles: StateFlow<List<Profile>> = _profiles.asStateFlow()
    /**
     * Throws if the stored active id matches no profile.
     */
    private val _activeProfile = MutableStateFlow(profileStore.profiles().first { it.id == profileStore.activeId() })
    @JvmField
    val activeProfile: StateFlow<Profile> = _activeProfile.asStateFlow()
    /**
     * -1 means no source limit.
     */
    var sourceLimit: Int = -1
    private val _busy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = _busy.asStateFlow()
    val sourceVersion = MutableStateFlow(0)
    val syncStates = MutableStateFlow<Map<String, SyncState>>(emptyMap())
    val sourceStatuses = MutableStateFlow<Map<String, SourceStatus>>(emptyMap())

    // One row per source, combining its sync progress and stored status.
    val sourceRows = combine(sourceVersion, syncStates, sourceStatuses) { _, states, statuses ->
        sourceStore.all().map { source -> Triple(source, states[source.id], statuses[source.id]) }
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val loadJobs = HashMap<String, Job>()
    val epgJobs = HashMap<String, Job>()
    val session = Session()
    var onSourceBackup: (SourceEntry) -> Unit = { }
    var onAction: () -> Unit = { }
    private val _features = MutableStateFlow<Set<String>>(emptySet())
    val features: StateFlow<Set<String>> = _features.asStateFlow()
    /**
     * -1 means no favourite limit.
     */
    var favouriteLimit: Int = -1

    /** The signed-in account's plan, handed on by the root: Premium, its features and its limits (the defaults above without one). */
    fun applyPlan(plan: Entitlement?) {
        isPremium = plan?.isActive() == true
        _features.value = plan?.features ?: emptySet()
        sourceLimit = plan?.limits?.sources ?: -1
        favouriteLimit = plan?.limits?.favorites ?: -1
    }

    companion object {
        @JvmStatic
        fun keyWithTime(time: Long, id: String): String = "$id@$time"

        /**
         * [addSource] as compiled Java callers call it with default arguments: bit 4 of [mask]
         * leaves the id out (a new one), bit 8 the onboarding target; backup is always left out.
         */
        @JvmStatic
        fun `addSource$default`(viewModel: MainViewModel, name: String, credentials: Credentials, id: String?, onboardingTarget: String?, mask: Int): String? =
            viewModel.addSource(
                name,
                credentials,
                if (mask and 4 != 0) UUID.randomUUID().toString() else id!!,
                if (mask and 8 != 0) null else onboardingTarget,
            )

        /** [`addSource$default`] under the name the add-source form's save action calls. */
        @JvmStatic
        fun addSource(viewModel: MainViewModel, name: String, credentials: Credentials, id: String?, onboardingTarget: String?, mask: Int): String? =
            `addSource$default`(viewModel, name, credentials, id, onboardingTarget, mask)

        /** Resyncs the sources of [ids]; null means every enabled source. */
        @JvmStatic
        fun refreshSources(viewModel: MainViewModel, ids: Set<String>?) = viewModel.resyncSources(ids ?: emptySet())

        @JvmStatic
        fun buildCatchupUrl(channel: ChannelDetail, programme: Programme, now: Long): String? {
            val info = channel.info
            var catchup = info.catchup
            if (catchup != null) {
                val template = catchup.template
                // Xtream channels without an explicit catchup type use the xtream scheme.
                if (catchup.type == null && template == null && info.id.contains(":xt:")) {
                    catchup = CatchupInfo("xtream", catchup.days, template)
                }
            }
            if (catchup == null) return null
            val start = programme.start
            // A programme that has not started yet cannot be replayed.
            if (start >= now) return null
            val days = catchup.days ?: return null
            // The window is counted back from now. For example, days = 7 allows programmes that
            // started up to 604,800,000 ms ago.
            if (days <= 0 || now - start > days * 86_400_000L) return null

            val baseUrl = info.url
            val end = programme.end
            val zone = ZoneId.systemDefault()
            val type = catchup.type?.lowercase(Locale.ROOT)?.trim()
            var template = catchup.template
            if (template == null || template.isBlank()) {
                template = null
            }

            // Any type other than xc/xtream is handled here. The xtream scheme is built after this
            // block.
            if (type != "xc" && type != "xtream") {
                if (type == "append" && template != null) {
                    return baseUrl + CatchupFormat.expand(template, start, end, now, zone)
                }
                if (type == "shift" || type == "timeshift") {
                    // Appends to an existing query string when there is one, so the parameters
                    // already on the base URL are kept.
                    val separator = if (baseUrl.contains('?')) "&" else "?"
                    val startSeconds = start / 1000L
                    // lutc is the current time, not the programme end.
                    val endSeconds = now / 1000L
                    return "$baseUrl${separator}utc=$startSeconds&lutc=$endSeconds"
                }
                // Only flussonic types (a "flussonic" prefix or "fs") reach the path rewrite
                // below. Every other type needs a template.
                if ((type == null || !type.startsWith("flussonic")) && type != "fs") {
                    if (template != null) {
                        val expanded = CatchupFormat.expand(template, start, end, now, zone)
                        // A template that already holds a full URL replaces the base URL.
                        if (expanded.contains("://")) {
                            return expanded
                        }
                        return baseUrl + expanded
                    }
                    return null
                }

                val httpUrl = baseUrl.toHttpUrlOrNull() ?: return null
                val startSeconds = start / 1000L
                // The duration is in whole seconds. For example, a one-hour programme gives 3600.
                val durationSeconds = (end - start) / 1000L
                val segments = ArrayList(httpUrl.pathSegments)
                val lastSegment = segments.lastOrNull() ?: return null
                // For example, "index.m3u8" becomes "index-<start>-3600.m3u8" for a one-hour
                // programme.
                val replaced = if (lastSegment.endsWith(".m3u8")) {
                    lastSegment.removeSuffix(".m3u8") + "-" + startSeconds + "-" + durationSeconds + ".m3u8"
                } else {
                    // Only an HLS playlist, a ".ts" file or an "mpegts" last segment can be
                    // rewritten. Anything else yields no URL.
                    if (lastSegment != "mpegts" && !lastSegment.endsWith(".ts")) {
                        return null
                    }
                    "timeshift_abs-$startSeconds.ts"
                }
                segments[segments.size - 1] = replaced
                val builder = httpUrl.newBuilder()
                // Resets the path and re-adds every segment, so only the last segment changes.
                builder.encodedPath("/")
                for (segment in segments) {
                    builder.addPathSegment(segment)
                }
                return builder.build().toString()
            }

            val httpUrl = baseUrl.toHttpUrlOrNull() ?: return null
            var segments: List<String> = httpUrl.pathSegments.filter { it.isNotEmpty() }
            // Accepts both /live/user/pass/id and /user/pass/id.
            if (segments.firstOrNull() == "live") {
                segments = segments.drop(1)
            }
            // Exactly username, password and stream id must remain, otherwise there is no xtream
            // URL.
            if (segments.size != 3) return null
            val username = segments[0]
            val password = segments[1]
            // Drops the extension. ".ts" is appended again below.
            val streamId = segments[2].substringBeforeLast('.')
            val duration = (end - start) / 60_000L
            // The duration is in minutes, with at least 1, so a programme shorter than a minute
            // still gets a valid path.
            val durationMinutes = if (duration < 1L) 1L else duration
            val formatted = CatchupFormat.timeshiftFormatter.format(Instant.ofEpochMilli(start).atZone(zone))
            val builder = httpUrl.newBuilder()
            builder.encodedPath("/")
            // Query parameters from the live URL are not carried into the timeshift URL.
            builder.query(null)
            builder.addPathSegment("timeshift")
            builder.addPathSegment(username)
            builder.addPathSegment(password)
            builder.addPathSegment(durationMinutes.toString())
            builder.addPathSegment(formatted)
            builder.addPathSegment("$streamId.ts")
            return builder.build().toString()
        }

        @JvmStatic
        fun episodeLabel(episode: Episode): String {
            var title: String? = episode.title
            val season = episode.season
            val number = episode.number
            // Throws if the episode has no title.
            val index = title!!.lastIndexOf(" - ")
            if (index != -1) {
                // Keeps only the text after the last " - ". For example, "Show - S01E02 - Pilot"
                // becomes "Pilot".
                title = title.substring(index + 3)
            }
            if (title.isBlank()) {
                title = null
            } else if (Regex("(?i)s\\d+\\s*e\\d+").matches(title)) {
                // A bare "S1E2" title adds nothing to the label.
                title = null
            }
            // Produces, for example, "S1 · E2 · Pilot". A title that is only "Episode 2" is left
            // out.
            return listOfNotNull(
                Localization.pick("S$season · É$number", "S$season · E$number"),
                if (title != null && !title.equals("Episode $number", ignoreCase = true)) title else null,
            ).joinToString(" · ")
        }

        @JvmStatic
        fun parentalHash(pin: String): String {
            // Returns the SHA-256 of the prefixed PIN as 64 lowercase hex characters. Stored
            // hashes are compared with this exact form.
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes = digest.digest(("veltra-parental:" + pin).toByteArray(Charsets.UTF_8))
            return bytes.joinToString("") { "%02x".format(it) }
        }
    }

    fun resyncSources(ids: Set<String>, onDone: (Boolean) -> Unit = { }) {
        // Ignores calls while a resync is running.
        if (_syncing.value) return
        _syncing.value = true
        viewModelScope.launch {
            // An empty id set means every enabled source.
            val targets = sourceStore.enabled().filter { ids.isEmpty() || it.id in ids }
            for (source in targets) {
                startSourceJobs(source)
            }
            // The resync runs until the loads it started have ended.
            targets.mapNotNull { source -> loadJobs[source.id] }.forEach { job -> job.join() }
            _syncing.value = false
            // Reports true when no enabled source matched.
            onDone(targets.isEmpty())
        }
    }

    fun addSource(
        name: String,
        credentials: Credentials,
        id: String = UUID.randomUUID().toString(),
        onboardingTarget: String? = null,
        backup: Boolean = false,
    ): String? {
        // Returns null on success and a user-facing message when the source is refused. An id
        // already in use is refused silently with null.
        if (sourceStore.find(id) != null) return null
        // Refuses the same credentials under another entry, using their dedup key.
        val duplicate = sourceStore.all().firstOrNull { entry -> entry.credentials.dedupKey() == credentials.dedupKey() }
        if (duplicate != null) {
            val existing = duplicate.name
            return Localization.pick(
                "Cette source est déjà dans votre liste : « $existing ».",
                "This source is already in your list: “$existing”.",
            )
        }
        val limitMessage = sourceLimitMessage()
        if (limitMessage != null) return limitMessage
        var displayName = name.trim()
        if (displayName.isEmpty()) {
            // Builds a display name when none is given. A playlist uses its URL without the
            // extension.
            displayName = when (credentials) {
                is PlaylistCredentials -> credentials.url.substringBeforeLast('.')
                is StalkerCredentials -> Localization.pick("Mon portail", "My portal")
                else -> Localization.pick("Ma source", "My source")
            }
        }
        // New sources are stored enabled, at order 0 and not failed.
        val saved = sourceStore.save(SourceEntry(id, displayName, credentials, true, 0, false), false)
        bumpSourceCounter()
        if (backup) {
            onSourceBackup(saved)
        }
        if (onboardingTarget != null) {
            pendingTarget = onboardingTarget
            // The category settings another device sent with the source (its countries, the groups shown again
            // and hidden) are stored before the import, which applies them (as the cloud sync's ScopeBlock kind 2).
            repository.sources.applyRemoteSettings(onboardingTarget)
            preferences.prefs.edit().putBoolean("onboarded", true).apply()
            _onboarded.value = true
        }
        // Before the first run is done, the source shows its loading screen, as the first one does: the first-run view then
        // shows its library once read, not the one a removal of the last source left.
        if (!_onboarded.value) _uiState.value = LoadingState(saved.name, 0)
        // Starting the sync also switches the UI into its loading or syncing state.
        startSourceJobs(saved)
        signalChange()
        return null
    }

    fun setSearchQuery(query: String) {
        _playerQueue.value = SearchRequest(IdListSource(listOf(query)), 0)
    }

    fun setListWindow(requested: Int, items: List<String>) {
        if (items.isEmpty()) return
        // Clamps the start index into the list. For example, 7 with 5 items gives 4.
        _playerQueue.value = SearchRequest(IdListSource(items), requested.coerceIn(0, items.size - 1))
    }

    /** Plays the channel a guide programme is on ([Programme.channel] is its guide id), as the home's programme cards ask. */
    fun playGuideChannel(programme: Programme) {
        viewModelScope.launch {
            val channel = repository.channelForGuide(programme.channel) ?: return@launch
            setListWindow(0, listOf(channel.info.id))
        }
    }

    fun playLive(entity: WatchEntry, startFresh: Boolean) {
        val progress = entity.progress
        // Resumes only from progress that exists and is not finished. Otherwise, and when
        // startFresh is set, playback starts at 0.
        val offset = if (!startFresh && (progress == null || !progress.isFinished()) && progress != null)
            progress.position
        else
            0L
        val media = entity.media
        saveRecentItem(
            PlaybackRequest(
                key = media.id,
                title = media.title,
                url = media.url,
                startPosition = offset,
                artwork = media.poster,
            )
        )
    }

    fun startReplay(item: ChannelDetail, replay: Programme) {
        val ref = item.info
        val start = replay.start
        // Replay does nothing when the feature is off or no catchup URL can be built.
        if ("replay" in _features.value) {
            val url = buildCatchupUrl(item, replay, System.currentTimeMillis())
            if (url != null) {
                saveRecentItem(
                    PlaybackRequest(
                        key = "replay:" + ref.id + "@" + start,
                        title = replay.title,
                        url = url,
                        startPosition = 0L,
                        subtitle = ref.name + " · " + DayFormatter.format(start) + " " + ClockFormatter.format(start),
                        artwork = replay.image ?: ref.logo,
                    )
                )
                return
            }
        }
    }

    fun openRecent(entry: HomeItem) {
        val direct = entry.watch
        if (direct != null) {
            playLive(direct, false)
            return
        }
        val url = entry.url
        if (url != null) {
            saveRecentItem(
                PlaybackRequest(
                    key = entry.key,
                    title = entry.title,
                    url = url,
                    startPosition = entry.progress.position,
                    seriesId = entry.seriesId,
                    subtitle = entry.subtitle,
                    artwork = entry.artwork,
                )
            )
            return
        }
        viewModelScope.launch {
            val channel = repository.channel(entry.key) ?: return@launch
            setSearchQuery(channel.info.id)
        }
    }

    suspend fun resolveStalker(channel: ChannelDetail): ChannelDetail {
        val ref = channel.info
        val command = ref.url
        if (!command.startsWith("stalker:")) return channel
        val source = sourceStore.find(ref.sourceId) ?: return channel
        return try {
            val url = repository.resolveStalkerUrl(source, command)
            channel.copy(info = ref.copy(url = url))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            channel
        }
    }

    suspend fun resolveUnlessStalker(channel: ChannelDetail): ChannelDetail? {
        val resolved = resolveStalker(channel)
        // A link still starting with "stalker" could not be resolved and is not playable.
        if (resolved.info.url.startsWith("stalker")) return null
        return resolved
    }

    suspend fun isPinValid(): Boolean {
        // Only a restricted active profile asks for a PIN, and only once a PIN hash is stored.
        if (!_activeProfile.value.restricted) return false
        return repository.parentalPinHash() != null
    }

    fun reloadSources() {
        for (source in sourceStore.enabled()) {
            startSourceJobs(source)
        }
    }

    suspend fun refreshEpgIfStale() {
        val since = repository.lastEpgRefresh()
        // Refreshes the guide when it was never loaded or is older than 12 hours (43,200,000 ms).
        if (since == null || System.currentTimeMillis() - since > 43_200_000L) {
            restartEpgJob()
        }
    }

    suspend fun refreshEpgAll() {
        val sources = sourceStore.all()
        sourceStatuses.value = sources.associateBy({ source -> source.id }) { source ->
            val count = repository.sourceChannelCount(source.id)
            val lastSync = repository.sourceLastSync(source.id)
            SourceStatus(count, lastSync, repository.sourceStats(source.id))
        }
    }

    suspend fun publishFavourites() {
        val categories = repository.liveCategories()
        val channelCount = repository.channelCount()
        val movieCategories = repository.vodCategories()
        val seriesCategories = repository.seriesCategories()
        _uiState.update { state ->
            if (state is UiStateLoaded) {
                state.copy(
                    channelCount = channelCount,
                    categories = categories,
                    movieCategories = movieCategories,
                    seriesCategories = seriesCategories,
                )
            } else {
                state
            }
        }
        val filter = _channelFilter.value
        // Drop a category filter whose category no longer exists.
        if (filter is CategoryFilter && !categories.contains(filter.categoryId)) {
            _channelFilter.value = AllChannels
        }
        // Bumping the counter reloads the channel, movie and series lists.
        refreshCounter.value = refreshCounter.value + 1
    }

    fun selectProfile(id: String) {
        // The main profile and the active profile are never removed.
        if (id != "main" && id != _activeProfile.value.id) {
            profileStore.remove(id, true)
            _profiles.value = profileStore.profiles()
            viewModelScope.launch {
                repository.deleteProfileData(id)
                // The removal goes up with the sync, as an added or renamed profile does.
                signalChange()
            }
        }
    }

    suspend fun loadRecentFeed(channel: ChannelDetail, daysAgo: Int): List<Programme> {
        val epgId = channel.epgId ?: return emptyList()
        val zone = ZoneId.systemDefault()
        val day = LocalDate.now(zone).minusDays(daysAgo.toLong())
        // The day bounds come from local midnight in the system zone, so a day with a DST shift is
        // not exactly 24 hours.
        val dayStart = day.atStartOfDay(zone).toInstant().toEpochMilli()
        val dayEnd = day.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli()
        val now = System.currentTimeMillis()
        val programmes = repository.programmes(epgId, dayStart, dayEnd)
        val playable = programmes.filter { programme ->
            programme.start >= dayStart && programme.start < now && canReplay(channel, programme, now)
        }
        // Returns the programmes newest first.
        if (playable.size <= 1) {
            return playable.toList()
        }
        val reversed = playable.toMutableList()
        Collections.reverse(reversed)
        return reversed
    }

    suspend fun findRecent(key: String): HomeItem? {
        return repository.recentItems(50).firstOrNull { item -> item.key == key }
    }

    fun saveProgress(key: String, position: Long, duration: Long) {
        // Replays and streams with an unknown duration (0 or less) store no progress.
        if (duration > 0L && !key.startsWith("replay:")) {
            var current = _playback.value
            // Resume details are taken only from the playback that matches this key.
            if (current == null || current.key != key) {
                current = null
            }
            val resume = if (current != null)
                ResumeInfo(current.subtitle ?: current.title, current.artwork, current.streamUrl, current.seriesId)
            else
                null
            viewModelScope.launch {
                repository.saveProgress(key, position, duration, resume)
                // Saved as the player closed (Back, the last item's end): the lists and the home, reloaded as it
                // closed, read again where it stopped.
                if (_playback.value == null) {
                    refreshCounter.value = refreshCounter.value + 1
                }
            }
        }
    }

    fun sourceDone() {
        // Waits until the last running source load has finished before rebuilding the library.
        if (loadJobs.values.any { job -> job.isActive }) return
        viewModelScope.launch {
            refreshLibrary(null)
        }
    }

    suspend fun search(text: String): SearchResults {
        val query = text.trim()
        // Queries shorter than 2 characters return an empty result without touching the database.
        if (query.length < 2) {
            return SearchResults(query)
        }
        val channels = repository.searchChannels(ChannelSearch(query), 0, 20)
        val categories = repository.searchCategories(query)
        val movies = repository.searchMovies(TitleSearch(query), 0, 20)
        val series = repository.searchSeries(TitleSearch(query), 0, 20)
        return SearchResults(query, channels, categories, movies, series)
    }

    fun setScreen(filter: ChannelFilter) {
        _channelFilter.value = filter
    }

    suspend fun loadSeriesSource(series: Series): Any? {
        val source = sourceStore.find(series.sourceId)
        if (source != null) {
            return repository.loadSeries(source, series)
        }
        Notices.show(
            Localization.pick(
                "La source de cette série n'est plus disponible.",
                "This series' source is no longer available.",
            ),
            null,
        )
        return null
    }

    /** Turns the home screen's video preview of the focused channel on or off ([preview]). */
    fun setPreview(enabled: Boolean) {
        preferences.prefs.edit().putBoolean("preview", enabled).apply()
        _preview.value = enabled
    }

    fun setCleanNames(enabled: Boolean) {
        preferences.prefs.edit().putBoolean("clean_names", enabled).apply()
        repository.dao.normalizeNames = enabled
        _cleanNames.value = enabled
        refreshCounter.value = refreshCounter.value + 1
    }

    /**
     * The app's language was picked ([RetryAction2]): the profiles (the main one is named in the language, unless renamed)
     * and the home (its evening rail's title) are read again in it.
     */
    fun languageChanged() {
        _profiles.value = profileStore.profiles()
        _activeProfile.value = _profiles.value.firstOrNull { it.id == _activeProfile.value.id } ?: _activeProfile.value
        refreshCounter.value = refreshCounter.value + 1
    }

    fun renameProfileAsync(id: String, name: String?, locked: Boolean) {
        viewModelScope.launch {
            val message = markWatched(id, locked)
            if (message != null) {
                Notices.show(message, null)
            }
        }
    }

    suspend fun markWatched(id: String, favourite: Boolean): String? {
        // A negative limit means unlimited favourites. The limit applies only when adding.
        if (favourite && favouriteLimit >= 0) {
            if (repository.favouriteCount() >= favouriteLimit) {
                return favouriteLimitMessage()
            }
        }
        repository.setFavourite(id, favourite)
        refreshCounter.value = refreshCounter.value + 1
        signalChange()
        return null
    }

    fun setSourceEnabled(id: String, enabled: Boolean) {
        val source = sourceStore.find(id)
        if (source != null && source.enabled != enabled) {
            // Disabling is always allowed. Enabling is refused once sourceLimit enabled sources
            // exist (a negative limit means unlimited).
            if (!enabled || sourceLimit < 0 || sourceStore.enabled().size < sourceLimit) {
                val updated = sourceStore.save(source.copy(enabled = enabled, failed = false), false)
                bumpSourceCounter()
                if (enabled) {
                    startSourceJobs(updated)
                    return
                }
                // Disabling also deletes the source's stored data.
                removeSource(id)
                return
            }
            _uiState.update { state ->
                if (state is UiStateLoaded) {
                    state.copy(
                        notice = Localization.pick(
                            "L'offre Gratuite affiche une source à la fois. Désactivez l'autre, ou passez à Premium pour les réunir.",
                            "The Free plan shows one source at a time. Disable the other one, or upgrade to Premium to combine them.",
                        )
                    )
                } else {
                    state
                }
            }
            // The refusal shows as the viewer's notices do (the home panel that reads the state's notice is not reached).
            (_uiState.value as? UiStateLoaded)?.notice?.let { Notices.show(it, null) }
        }
    }

    fun setSyncState(sourceId: String, state: SyncState?) {
        syncStates.update { current ->
            if (state == null) current - sourceId else current + (sourceId to state)
        }
    }

    // Library refreshes take turns, so one that read the library before a change never shows after the one that read it after.
    private val libraryTurns = kotlinx.coroutines.sync.Mutex()

    suspend fun refreshLibrary(notice: String?) = libraryTurns.withLock {
        val enabled = sourceStore.enabled()
        // The summary is the source name when exactly one source is enabled, and a count
        // otherwise.
        val summary = when (enabled.size) {
            0 -> Localization.pick("Aucune source active", "No active source")
            1 -> enabled.first().name
            else -> "${enabled.size} sources"
        }
        val channelCount = repository.channelCount()
        val categories = repository.liveCategories()
        val filter = _channelFilter.value
        // Drop a category filter whose category the sources no longer bring, as publishFavourites does.
        if (filter is CategoryFilter && !categories.contains(filter.categoryId)) {
            _channelFilter.value = AllChannels
        }
        val single = if (enabled.size == 1) enabled[0] else null
        val stats = if (single != null) repository.sourceStats(single.id) else null
        var message = notice
        if (message == null) {
            // Keep the notice already on screen.
            message = (_uiState.value as? UiStateLoaded)?.notice
        }
        val loading = loadJobs.values.any { job -> job.isActive }
        val movieCount = repository.vodCount()
        val seriesCount = repository.seriesCount()
        val movieCategories = repository.vodCategories()
        val seriesCategories = repository.seriesCategories()
        // Before the first run is done, a source's loading screen waits for its load's own refresh: one that read the library
        // before the source was added (a removal's) leaves it, so the first-run view never shows the library without it.
        if (!_onboarded.value && _uiState.value is LoadingState && loadJobs.values.any { job -> job.isActive }) return@withLock
        _uiState.value = UiStateLoaded(
            summary, channelCount, categories, stats, loading,
            movieCount, seriesCount, movieCategories, seriesCategories, message,
        )
        resumeItem.value = repository.resumeItem()
        val last = repository.lastEpgRefresh()
        if (last != null) {
            _epgStatus.value = EpgUpdatedAt(last)
        }
        refreshEpgAll()
        refreshCounter.value = refreshCounter.value + 1
    }

    fun sourceCount(): Int = sourceStore.all().size

    fun addProfile(name: String, locked: Boolean) {
        val current = _profiles.value
        val id = UUID.randomUUID().toString()
        val trimmed = name.trim()
        val displayName = if (trimmed.isEmpty())
            Localization.pick("Profil " + (current.size + 1), "Profile " + (current.size + 1))
        else
            trimmed
        // Colours cycle through 6 indexes, so the seventh profile reuses colour 0.
        val colorIndex = current.size % 6
        profileStore.saveAll(current + Profile(colorIndex, id, displayName, locked))
        _profiles.value = profileStore.profiles()
        signalChange()
    }

    suspend fun refreshTopPicks(): LibrarySummary? {
        if (sourceStore.all().isEmpty()) return null
        val (channelTotal, titleTotal) = repository.sourceTotals()
        val kinds = sourceStore.enabled()
            .map { source -> SourceKinds.label(source.credentials) }
            .distinct()
            .joinToString(" · ")
        val syncTimes = ArrayList<Long>()
        for (source in sourceStore.enabled()) {
            val lastSync = repository.sourceLastSync(source.id)
            if (lastSync != null) {
                syncTimes.add(lastSync)
            }
        }
        val latest = syncTimes.maxOrNull()
        val total = repository.catalogSize()
        return LibrarySummary(kinds, latest, total, channelTotal, titleTotal)
    }

    fun bumpSourceCounter() {
        sourceVersion.value = sourceVersion.value + 1
    }

    fun validateSource(
        name: String,
        json: String?,
        sourceId: String?,
        onSuccess: (String?) -> Unit,
        onError: (String?) -> Unit,
    ) {
        val existing = if (sourceId != null) sourceStore.find(sourceId) else null
        if (existing == null) {
            val limitMessage = sourceLimitMessage()
            if (limitMessage != null) {
                onError(limitMessage)
                return
            }
        }
        val id = existing?.id ?: UUID.randomUUID().toString()
        viewModelScope.launch {
            try {
                val credentials = repository.parseCredentials(json)
                val saved = sourceStore.save(
                    SourceEntry(id, name, credentials, existing?.enabled ?: true, existing?.order ?: 0, false),
                    false,
                )
                bumpSourceCounter()
                if (saved.enabled) {
                    startSourceJobs(saved)
                }
                signalChange()
                onSuccess(saved.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e.message)
            }
        }
    }

    fun startSourceJobs(source: SourceEntry) {
        val sourceId = source.id
        // Cancels any earlier load or guide job for this source so that two syncs never run for it
        // at once.
        loadJobs.remove(sourceId)?.cancel()
        epgJobs.remove(sourceId)?.cancel()
        setSyncState(sourceId, SyncStarted(0))
        // A loaded screen only gets a syncing flag. Idle and other states switch to loading, and
        // an existing loading state is kept.
        if (_uiState.value is UiStateLoaded) {
            _uiState.update { state ->
                if (state is UiStateLoaded) state.copy(isSyncing = true) else state
            }
        } else if (_uiState.value !is LoadingState) {
            _uiState.value = LoadingState(source.name, 0)
        }
        // The load (loadSource): progress every 1000 channels, then the guide; a failure is the source's error.
        // Registered before it starts, as a load that ends before its first suspension removes its own entry.
        val job = viewModelScope.launch(start = CoroutineStart.LAZY) {
            loadSource(this@MainViewModel, source, this)
            // Then the source's films and series (an Xtream source or a portal), once its channels were read.
            if (sourceId !in sourceErrors.value) withContext(Dispatchers.IO) { FilmSeriesLoader(this@MainViewModel, source).load() }
        }
        loadJobs[sourceId] = job
        job.start()
    }

    fun sourceLimitMessage(): String? {
        val total = sourceStore.all().size
        val limit = sourceLimit
        // A negative limit means no limit. The message appears once the total source count
        // (enabled or not) reaches the limit.
        if (limit >= 0 && limit <= total) {
            if (limit <= 1) {
                return Localization.pick(
                    "L'offre Gratuite comprend une source. Passez à Premium pour en ajouter jusqu'à 20 et les fusionner.",
                    "The Free plan includes one source. Upgrade to Premium to add up to 20 and merge them.",
                )
            }
            return Localization.pick("Limite de $limit sources atteinte.", "Limit of $sourceLimit sources reached.")
        }
        return null
    }

    fun finishOnboarding() {
        preferences.prefs.edit().putBoolean("onboarded", true).apply()
        _onboarded.value = true
    }

    /**
     * Before a source is added from the first-run setup: the loaded library shows its first-run
     * view (the source-ready summary) again ([resetOnboarding]), under the file picker's name.
     */
    fun clearPlaylist() = resetOnboarding()

    fun resetOnboarding() {
        preferences.prefs.edit().putBoolean("onboarded", false).apply()
        _onboarded.value = false
    }

    fun canReplay(channel: ChannelDetail, programme: Programme, now: Long): Boolean {
        // Checks the same conditions as startReplay, so the list offers only programmes that will
        // actually play.
        return "replay" in _features.value && buildCatchupUrl(channel, programme, now) != null
    }

    fun saveRecentItem(request: PlaybackRequest) {
        val url = request.streamUrl
        if (!url.startsWith("stalker")) {
            _playback.value = request
            return
        }
        // Stalker links must be resolved to a playable URL first.
        viewModelScope.launch {
            // Stalker links need the stored channel, or else the stored film or series.
            val channel = repository.channel(request.key) ?: run {
                // A portal's film or episode ("stalker-vod:") is no channel: its source, found in the library, gives its link
                // (a link refused is played as it is, as a channel's, and the player says it fails).
                val source = repository.mediaSourceId(request.key, request.seriesId)?.let { sourceStore.find(it) } ?: return@launch
                val resolved = try {
                    repository.resolveStalkerUrl(source, url)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    url
                }
                _playback.value = request.copy(url = resolved)
                return@launch
            }
            val resolved = resolveStalker(channel)
            _playback.value = request.copy(url = resolved.info.url)
        }
    }

    fun signalChange() {
        // Never suspends. With one buffered slot, extra signals are dropped until a collector
        // takes the pending one.
        _changeEvents.tryEmit(Unit)
    }

    fun closePlayer() {
        _playerQueue.value = null
        // The recent list changes after playing, so it is reloaded on close.
        if (_channelFilter.value == HistoryFilter) {
            refreshCounter.value = refreshCounter.value + 1
        }
    }

    suspend fun resolveQueueItem(source: RequestSource, index: Int): ChannelDetail? {
        val channel = when (source) {
            is FilterSource -> repository.channelAt(source.filter, index)
            is IdListSource -> {
                val id = source.ids.getOrNull(index)
                if (id != null) repository.channel(id) else null
            }
        } ?: return null
        return resolveStalker(channel)
    }

    suspend fun switchProfile(id: String, pin: String?): Boolean {
        val current = _activeProfile.value
        val target = _profiles.value.firstOrNull { profile -> profile.id == id } ?: return false
        if (current.id == target.id) return true
        // Profiles other than main need Premium.
        if (!target.isMain() && !isPremium) return false
        // When a PIN is in force, a null or wrong PIN refuses the switch.
        if (isPinValid()) {
            val stored = repository.parentalPinHash()
            if (pin == null || stored != parentalHash(pin)) return false
        }
        activateProfile(target)
        return true
    }

    suspend fun channelByNumber(number: Int): ChannelDetail? = resolveByIndex(number)

    suspend fun resolveByIndex(number: Int): ChannelDetail? {
        val channel = repository.channelByNumber(number) ?: return null
        return resolveStalker(channel)
    }

    /** Held while a profile is switched to ([activateProfile]): a second switch reads the profile the first one made active. */
    private val profileSwitch = kotlinx.coroutines.sync.Mutex()

    suspend fun activateProfile(profile: Profile) = profileSwitch.withLock {
        val current = _activeProfile.value
        if (current.id == profile.id) return@withLock
        // Profile data is swapped before the new active id is saved and published.
        repository.switchProfileData(current.id, profile.id)
        (profileStore.prefs as SharedPreferences).edit().putString("active", profile.id).apply()
        _activeProfile.value = profile
        _profileData.value = emptyMap()
        // Switching to a restricted profile always locks it again.
        if (profile.restricted) {
            repository.setParentalLock(true)
            _parentalLocked.value = true
        }
        resumeItem.value = repository.resumeItem()
        publishFavourites()
        profileCounter.value = profileCounter.value + 1
    }

    suspend fun loadCategoryIcons(channelId: String): List<Programme> {
        var programmes: List<Programme>? = null
        val channel = repository.channel(channelId)
        if (channel != null) {
            val epgId = channel.epgId
            if (epgId != null) {
                programmes = repository.programmesFor(epgId)
            }
        }
        return programmes ?: emptyList()
    }

    fun resetState() {
        resumeItem.value = null
        _epgStatus.value = EpgNeverUpdated
        _channelFilter.value = AllChannels
        _uiState.value = IdleState
        sourceStatuses.value = emptyMap()
        // The previous account's reminders go with its library: one already due asks no more.
        _dueReminder.value = null
        // So does what it was playing: its film or its channel does not open again for the next account.
        _playback.value = null
        _playerQueue.value = null
    }

    suspend fun refreshReminders() {
        val reminders = repository.reminders()
        _reminderIds.value = reminders.map { reminder -> reminder.id }.toSet()
        val now = System.currentTimeMillis()
        // The first reminder starting between one minute ago and five minutes from now.
        val due = reminders.firstOrNull { reminder ->
            val delta = reminder.start - now
            // The window is from 300 s before the start to 60 s after it, inclusive. Each reminder
            // is raised only once per view model.
            delta >= -60_000L && delta < 300_001L && !notifiedReminders.contains(reminder.id)
        }
        // One at a time: another due reminder waits until the one shown is answered (a check soon after would replace it).
        if (due != null && _dueReminder.value == null) {
            notifiedReminders.add(due.id)
            _dueReminder.value = due
        }
    }

    fun saveRecent(channel: ChannelDetail) {
        viewModelScope.launch {
            repository.addRecent(channel)
        }
    }

    fun removeSource(sourceId: String) {
        loadJobs.remove(sourceId)?.cancel()
        epgJobs.remove(sourceId)?.cancel()
        setSyncState(sourceId, null)
        // A source removed (no longer stored, unlike one turned off) takes its channels' favourites with it, so that they
        // no longer count toward the plan's favourites.
        val removed = sourceStore.find(sourceId) == null
        viewModelScope.launch {
            if (removed) repository.forgetFavourites(sourceId)
            repository.deleteSourceData(sourceId)
            refreshLibrary(null)
        }
    }

    /** The due reminder was answered ([dueReminder] clears). */
    fun dismissReminder() {
        _dueReminder.value = null
    }

    /** Opens the player on the channel [channelId] alone. */
    fun selectChannel(channelId: String) = setSearchQuery(channelId)

    /**
     * The reminder bell of [programme] on the channel of [snapshot]: drops its reminder when one is
     * stored, else stores one (the stored reminders decide, not the published ids, which a refresh
     * still running may not show yet).
     */
    fun selectProgramme(snapshot: PlaybackSnapshot, programme: Programme) {
        val channel = snapshot.state
        val id = keyWithTime(programme.start, channel.id)
        viewModelScope.launch {
            if (repository.reminders().any { reminder -> reminder.id == id }) {
                repository.removeReminder(id)
            } else {
                repository.addReminder(Reminder(id, channel.id, channel.name, programme.title, programme.start, programme.end))
            }
            refreshReminders()
        }
    }

    fun scheduleReminder(channel: ChannelDetail, programme: Programme) {
        val info = channel.info
        // The reminder id is "<channelId>@<start>", so the same programme on one channel gives the
        // same id.
        val reminder = Reminder(
            keyWithTime(programme.start, info.id),
            info.id,
            info.name,
            programme.title,
            programme.start,
            programme.end,
        )
        viewModelScope.launch {
            repository.addReminder(reminder)
            refreshReminders()
        }
    }

    fun updateSource(
        sourceId: String,
        name: String,
        credentials: Credentials,
        clearDownloads: Boolean,
    ) {
        val original = sourceStore.find(sourceId) ?: return
        // Backs up only when downloads are cleared and the credentials really changed.
        if (clearDownloads && original.credentials != credentials) {
            onSourceBackup(original.copy(credentials = credentials))
        }
        val trimmed = name.trim()
        val updated = sourceStore.save(
            original.copy(
                name = if (trimmed.isEmpty()) original.name else trimmed,
                credentials = credentials,
            ),
            false,
        )
        bumpSourceCounter()
        if (updated.enabled) {
            startSourceJobs(updated)
        }
        signalChange()
    }

    /**
     * Held while a group's switch or a region exception (RegionExceptionTask, launched with it) is stored and the lists
     * read again, so that the lists read last follow both.
     */
    val groupSettings = kotlinx.coroutines.sync.Mutex()

    /** Hides ([hidden]) or shows again the [kind] group [name] (the categories page's switches); the lists follow. */
    fun setGroupHidden(kind: String, name: String, hidden: Boolean) {
        viewModelScope.launch {
            groupSettings.withLock {
                repository.update(kind, name, hidden)
                publishFavourites()
            }
            signalChange()
        }
    }

    /** Hides the adult categories again (the parental page's switch); the parental PIN shows them ([verifyPin]). */
    fun lockParental() {
        viewModelScope.launch {
            repository.setParentalLock(true)
            _parentalLocked.value = true
            publishFavourites()
        }
    }

    suspend fun verifyPin(pin: String): Boolean {
        val stored = repository.parentalPinHash()
        if (stored == null) {
            // First use: the entered PIN becomes the parental PIN.
            repository.setParentalPinHash(parentalHash(pin))
        } else if (stored != parentalHash(pin)) {
            return false
        }
        // Unlocking republishes categories, so hidden content can appear.
        repository.setParentalLock(false)
        _parentalLocked.value = false
        publishFavourites()
        return true
    }

    suspend fun nextProgramSlot(now: Long): Pair<String, List<Programme>> {
        val zone = ZoneId.systemDefault()
        val primeMs = LocalDate.now(zone).atTime(21, 0).atZone(zone).toInstant().toEpochMilli()
        // From 20:30 on, shows the next two hours. Before that, shows 20:45 to 21:30.
        if (now >= primeMs - 1_800_000L) {
            val title = Localization.pick("À suivre", "Up next")
            return Pair(title, repository.programmesBetween(now, now + 7_200_000L))
        }
        val title = Localization.pick("Ce soir à 21:00", "Tonight at 21:00")
        return Pair(title, repository.programmesBetween(primeMs - 900_000L, primeMs + 1_800_000L))
    }

    fun favouriteLimitMessage(): String =
        Localization.pick(
            "Le plan Free est limité à $favouriteLimit favoris (chaînes, films et séries). " +
                "Veltra Premium les rend illimités et les synchronise sur vos appareils.",
            "The Free plan is limited to $favouriteLimit favourites (channels, films and series). " +
                "Veltra Premium makes them unlimited and syncs them across your devices.",
        )

    fun renameProfile(id: String, name: String, locked: Boolean) {
        val updated = _profiles.value.map { profile ->
            if (profile.id == id) {
                var newName = name.trim()
                if (newName.isEmpty()) {
                    newName = profile.name
                }
                Profile(profile.colorIndex, profile.id, newName, locked && !profile.isMain())
            } else {
                profile
            }
        }
        profileStore.saveAll(updated)
        _profiles.value = profileStore.profiles()
        if (_activeProfile.value.id == id) {
            _activeProfile.value = _profiles.value.first { profile -> profile.id == id }
        }
        signalChange()
    }

    suspend fun checkReplayEnabled(): Boolean = repository.parentalPinHash() != null

    fun restartEpgJob() {
        epgJob?.cancel()
        epgJob = viewModelScope.launch {
            val sources = sourceStore.enabled()
            repository.refreshGuide(sources) { sources.any { source -> sourceStore.find(source.id) != null } }
            refreshLibrary(null)
        }
    }

    fun restartSecondaryJob(source: SourceEntry) {
        val sourceId = source.id
        epgJobs.remove(sourceId)?.cancel()
        epgJobs[source.id] = viewModelScope.launch {
            _guideState.value = GuideLoading.INSTANCE
            _guideState.value = try {
                // The guide load replaces the whole guide (SourceSyncLambda kind 2): it reads every source's, as the whole guide's load.
                repository.refreshEpg(sourceStore.enabled())
                if (repository.sourceEpg(sourceId) != null) GuideReady.INSTANCE else GuideMissing.INSTANCE
            } catch (e: CancellationException) {
                // Cancelled (the source loaded again, whose load may fail, or removed), it leaves the state the stored guide gives, as syncSources.
                _guideState.value = if (repository.getMetaValue("epg_urls", sourceId) != null) GuideReady.INSTANCE else GuideMissing.INSTANCE
                throw e
            } catch (e: Exception) {
                GuideFailed.INSTANCE
            }
        }
    }

    suspend fun loadHome(): ChannelsByCategory {
        val now = System.currentTimeMillis()
        val recent = repository.recentItems(12)
        val recentChannels = repository.recentChannels()
        val favourites = repository.favouriteChannels()
        val (eveningTitle, eveningProgrammes) = nextProgramSlot(now)
        val movies = repository.searchMovies(LatestTitles, 0, 20)
        val series = repository.searchSeries(LatestTitles, 0, 20)
        val rows = buildList<Any> {
            var last = recent.firstOrNull()
            // Only offer to resume something watched within the last day.
            if (last != null && now - last.time >= 86_400_000L) {
                last = null
            }
            if (last != null) {
                add(ResumeRow(last))
            }
            // Falls back to a favourite when no recent channel has been played.
            var channel = recentChannels.firstOrNull { it.lastPlayed != null }
            if (channel == null) {
                channel = favourites.firstOrNull { it.lastPlayed != null }
            }
            if (channel != null) {
                add(LiveRow(channel))
            }
            val watch = movies.firstOrNull { it.media.poster != null }
            if (watch != null) {
                add(WatchRow(watch))
            }
        }
        return ChannelsByCategory(
            rows, recent, recentChannels, favourites, eveningTitle, eveningProgrammes, movies, series, true,
        )
    }

    fun playNextEpisode() {
        val episode = _playback.value ?: return
        val queue = episode.episodes
        // An empty queue ends playback and reloads the lists.
        val next = queue.firstOrNull()
        if (next == null) {
            _playback.value = null
            refreshCounter.value = refreshCounter.value + 1
            return
        }
        val nextUrl = next.url
        // Both url and streamUrl are set, so progress and resume use the new episode.
        saveRecentItem(
            episode.copy(
                key = next.id,
                url = nextUrl,
                startPosition = 0L,
                episodes = queue.drop(1),
                subtitle = episodeLabel(next),
                streamUrl = nextUrl,
            )
        )
    }

    suspend fun syncSources() {
        val sources = sourceStore.all()
        if (sources.isEmpty()) return
        // Data left behind by sources that are gone or disabled.
        val orphaned = repository.storedSourceIds().filter { id ->
            sources.none { source -> source.id == id && source.enabled }
        }
        for (id in orphaned) {
            repository.deleteSourceData(id)
        }
        val enabled = sources.filter { source -> source.enabled }
        val withData = enabled.filter { source -> repository.hasData(source) }
        // When no enabled source has any data yet, every source does a full sync and the library
        // is not built from empty data.
        if (withData.isEmpty() && enabled.isNotEmpty()) {
            for (source in enabled) {
                startSourceJobs(source)
            }
            return
        }
        refreshLibrary(null)
        var reloaded = false
        for (source in enabled) {
            val now = System.currentTimeMillis()
            val lastSync = repository.sourceLastSync(source.id)
            val age = now - (lastSync ?: 0L)
            // Sources synced in the last 24 hours only fetch their guide when it is missing.
            // Others do a full sync.
            if (withData.contains(source) && age <= 86_400_000L) {
                if (repository.sourceEpg(source.id) == null) {
                    restartSecondaryJob(source)
                } else {
                    // Its guide was read before: the source summary says so, as after the guide's load.
                    _guideState.value = GuideReady.INSTANCE
                }
            } else {
                startSourceJobs(source)
                reloaded = true
            }
        }
        // A full sync already refreshes the guide, so the global check is skipped.
        if (reloaded) return
        refreshEpgIfStale()
    }

    fun navigate(filter: ChannelFilter, index: Int) {
        viewModelScope.launch {
            _playerQueue.value = SearchRequest(FilterSource(filter, repository.channelsIn(filter)), index)
        }
    }

    /**
     * Imports a picked playlist file: [open] gives its input stream, which is copied into the
     * app's storage and saved as the source [sourceId] (a new source when null); [onError] gets
     * the message of a refused or unreadable file.
     */
    fun importPlaylist(label: String, fileName: String, sourceId: String?, open: NoArgFunction, onError: ComposeFunction) {
        val source = sourceId?.let { sourceStore.find(it) }
        val write = object : ComposeFunction {
            override fun invoke(arg: Any?): Any? = (open() as java.io.InputStream).use { it.copyTo(arg as java.io.OutputStream) }
        }
        viewModelScope.launch {
            M3uPlaylistImporter(this@MainViewModel, source?.id ?: UUID.randomUUID().toString(), onError, fileName, source, label, write)(this)
        }
    }

    // The source loader's state (loadSource in SourceLoadCoroutine.kt): one load reads at a time,
    // after the previous load and a pending source deletion.
    /** The load started before, which the next load waits for. */
    var previousLoad: Job? = null
    /** Held while a source is read, so reads and source deletions never interleave. */
    val loadMutex = kotlinx.coroutines.sync.Mutex()
    /** [loadMutex] under the film and series loader's name: films are read under the same lock. */
    val sourceListener: kotlinx.coroutines.sync.Mutex get() = loadMutex
    /** [refreshCounter] under the film and series loader's name: bumping it reloads the lists. */
    val playerState: MutableStateFlow<Int> get() = refreshCounter
    /** A removed source whose stored data the next load deletes first. */
    var staleSourceId: String? = null
    private val _sourceErrors = MutableStateFlow<Map<String, SourceFailure>>(emptyMap())
    /** Why each source that failed its last load failed. */
    val sourceErrors: StateFlow<Map<String, SourceFailure>> = _sourceErrors.asStateFlow()

    /** [count] channels of [source] read so far: shown on its row and on its loading screen. */
    fun onLoadProgress(source: SourceEntry, count: Int) {
        setSyncState(source.id, SyncStarted(count))
        _uiState.update { state -> if (state is LoadingState && state.sourceName == source.name) LoadingState(source.name, count) else state }
    }

    /** Records the failure of the source [sourceId]'s last load, or clears it (null). */
    fun setSourceError(sourceId: String, failure: SourceFailure?) {
        _sourceErrors.update { current -> if (failure == null) current - sourceId else current + (sourceId to failure) }
    }

    /** Shows [message] to the user; null shows nothing. */
    fun showMessage(message: String?) {
        if (message != null) Notices.show(message, null)
    }

    /** [source] is read: its sync progress goes and its guide is fetched. */
    fun markLoaded(source: SourceEntry) {
        setSyncState(source.id, null)
        restartSecondaryJob(source)
    }

    /** Rebuilds the library once no source load runs any more; a failure shown in place of the screen stays. */
    fun refreshLoadingState() {
        if (uiState.value !is SourceFailure) sourceDone()
    }

    // The flows and stores under the names the compiled screens read them by, as fields.
    /** The guide's state ([epgStatus]). */
    @JvmField val epgFlow: StateFlow<Any> = epgStatus
    /** Whether the focused channel's preview plays by itself ([preview]). */
    @JvmField val autoplayFlow: StateFlow<Boolean> = preview
    /** The queue the player is asked to open ([playerQueue]). */
    @JvmField val pendingSelectionFlow: StateFlow<SearchRequest?> = playerQueue
    /** What the player plays ([playback]). */
    @JvmField val lastPlaybackFlow: StateFlow<PlaybackRequest?> = playback
    /** The screen state ([uiState]) under the player screens' name. */
    @JvmField val uiStateFlow: StateFlow<UiState> = uiState
    /** The live queue the player plays from ([playerQueue]) under the player screens' name. */
    @JvmField val sourcesInputFlow: StateFlow<SearchRequest?> = playerQueue
    /** The player queue, writable, as the guide's channel loader publishes a selection into it. */
    @JvmField val playerStateFlow: MutableStateFlow<SearchRequest?> = _playerQueue
    /** Whether the first run is done ([onboarded]): the home screen shows, else the loaded library's first-run view. */
    @JvmField val preparingFlow: StateFlow<Boolean> = onboarded
    /** Whether a resync of the sources runs ([syncing]); the home screen shows its "applying" card meanwhile. */
    @JvmField val applyingFlow: StateFlow<Boolean> = syncing
    /** The plan's features ([features]). */
    @JvmField val featureFlags: StateFlow<Set<String>> = features
    /** The stored sources ([sourceStore]). */
    @JvmField val sources: SourceStore = sourceStore
    /** Each source's stored status by source id ([sourceStatuses]). */
    @JvmField val epgByStream: MutableStateFlow<Map<String, SourceStatus>> = sourceStatuses
    /** The parental lock: [AdultLock.enabled] is whether it is in force ([parentalLocked]). */
    @JvmField val adultLock: AdultLock = AdultLock(parentalLocked)

    /** The parental lock as the screens read it. */
    class AdultLock(@JvmField val enabled: StateFlow<Boolean>)

    /** The source list changed: its rows are rebuilt ([bumpSourceCounter]). */
    fun reload() = bumpSourceCounter()

    /** Drops what is kept for the removed source [sourceId] ([removeSource]). */
    fun forgetSource(sourceId: String) = removeSource(sourceId)

    /** Tells the change to whoever saves or syncs the sources ([signalChange]). */
    fun persist() = signalChange()

    /** The profiles and the active one, as the account reset writes them. */
    @JvmField val profilesState: MutableStateFlow<List<Profile>> = _profiles
    @JvmField val activeProfileState: MutableStateFlow<Profile> = _activeProfile
    /** The running source loads ([loadJobs]) and guide fetches ([epgJobs]) by source id. */
    @JvmField val primaryJobs: HashMap<String, Job> = loadJobs
    @JvmField val secondaryJobs: HashMap<String, Job> = epgJobs

    /** Whether [programme] of [channel] can be replayed at [now] ([canReplay]). */
    fun hasCatchUp(channel: ChannelDetail, programme: Programme, now: Long): Boolean = canReplay(channel, programme, now)

    /** Closes the player ([closePlayer]). */
    fun clearPlayback() = closePlayer()

    // The player screen's callbacks (PlayerScreenContent's method references).
    /** The live player's back: closes it ([closePlayer]). */
    fun stopPlayback() = closePlayer()

    /** The film or episode played to its end: the next episode, or the end of playback ([playNextEpisode]). */
    fun onVodEnded() = playNextEpisode()

    /** The VOD player's back: ends playback and reloads the lists, as the end of the last episode does. */
    fun stopVod() {
        _playback.value = null
        refreshCounter.value = refreshCounter.value + 1
    }

    /** The source error's retry: loads the enabled sources again ([reloadSources]). */
    fun refresh() = reloadSources()

    /** A focus request the screens take once; taking it clears it and bumps [focusCounter]. */
    @JvmField val focusTrigger = java.util.concurrent.atomic.AtomicReference<Any?>(null)
    /** Counts the focus requests taken, so the screens see each one as a new value. */
    @JvmField val focusCounter = MutableStateFlow(0)
    /** A guide request the screens take once; taking it clears it. */
    @JvmField val epgTrigger = java.util.concurrent.atomic.AtomicReference<Any?>(null)
    /** A reminder for [programme] on [channel] ([scheduleReminder]), as the guide's bell names it. */
    fun queueDownload(channel: ChannelDetail, programme: Programme) = scheduleReminder(channel, programme)

    /** The source sync started after an account reset ([SourceLoaderTask]). */
    @JvmField var liveSource: Job? = null

    /** The channel at [index] of [source] ([resolveQueueItem]). */
    suspend fun resolveItem(source: RequestSource, index: Int): ChannelDetail? = resolveQueueItem(source, index)

    /**
     * The cloud sync over this library's stores, for one run (it reads the active profile and the sources once): a
     * source it brings is added ([ActionHandler] kind 0) or takes the place of the same login here (kind 1), one of
     * this device's takes its new name and login ([SuspendActionJob] kind 4: only a new login loads it again), or goes
     * when removed elsewhere (kind 5); category settings are applied,
     * changed profiles shown (the profile watching among them).
     */
    fun syncHandler() = ProfileSyncHandler(repository.dao, repository.progress, sourceStore, profileStore,
        CategorySnapshot { repository.sources.serialize() }, CategoryHandler { repository.sources.applyRemoteSettings(it) }, ActionHandler(this, 0.toByte()),
        SourceCallback { SuspendActionJob(this, it, null, 4.toByte()).invokeSuspend(Unit) },
        SourceCallback { SuspendActionJob(this, it, null, 5.toByte()).invokeSuspend(Unit) }, ActionHandler(this, 1.toByte()),
        ProfileChangeListener {
            _profiles.value = profileStore.profiles()
            // The profile watching takes the change too, as in renameProfile.
            _activeProfile.value = _profiles.value.firstOrNull { it.id == _activeProfile.value.id } ?: _activeProfile.value
        })

    // Runs after every property above is set: the first sync may run on without suspending (a quick read of the
    // database), and it reads the load jobs and the other state declared below the view model's first fields.
    init {
        repository.dao.normalizeNames = preferences.prefs.getBoolean("clean_names", true)
        // The parental switch starts from the stored lock (EpgQuery 0: locked unless "adult_locked" is "0").
        _parentalLocked.value = Repository.runTask(EpgQuery(repository, null, 0)) as Boolean
        viewModelScope.launch {
            syncSources()
        }
        viewModelScope.launch {
            refreshReminders()
        }
        // The home rows are reloaded whenever the refresh counter changes, like the lists above, and when the player
        // closes (what was just watched shows).
        viewModelScope.launch {
            combine(refreshCounter, _playerQueue) { _, queue -> queue == null }.collectLatest { closed -> if (closed) _home.value = loadHome() }
        }
    }
}
