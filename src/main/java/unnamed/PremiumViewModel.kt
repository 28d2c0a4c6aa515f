package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ApiException as ApiError
import unnamed.AuthState as State
import unnamed.UploadResult as SyncResult

class PremiumViewModel(application: Application) : AndroidViewModel(application) {
    val api = ApiClient(application)
    /** The session repository under the name the device frame (DelayedCleanupLambda) uses. */
    val client: ApiClient get() = api
    /** The account's devices (DeviceEntry) as last listed (the settings page, or after one was removed); null until then. */
    @JvmField val resultSink = MutableStateFlow<Any?>(null)
    private val authState = MutableStateFlow<State>(State.Loading)

    val authStateFlow: StateFlow<State> = authState.asStateFlow()
    private val trialActive = MutableStateFlow(false)

    val trialActiveFlow: StateFlow<Boolean> = trialActive.asStateFlow()
    private val errorState = MutableStateFlow<String?>(null)

    val errorStateFlow: StateFlow<String?> = errorState.asStateFlow()
    private val message = MutableStateFlow<String?>(null)

    val messageFlow: StateFlow<String?> = message.asStateFlow()
    @JvmField val pendingMessage = SettableStateFlow<String?>(null)

    val pendingMessageFlow: StateFlow<String?> = pendingMessage.asStateFlow()
    private val messages = MutableStateFlow<List<Message>>(emptyList())

    val messagesFlow: StateFlow<List<Message>> = messages.asStateFlow()
    private val premiumFlag = MutableStateFlow<Boolean?>(true)

    val premiumFlagFlow: StateFlow<Boolean?> = premiumFlag.asStateFlow()
    private val planState = MutableStateFlow<PlanState>(PlanState.Hidden)

    val planStateFlow: StateFlow<PlanState> = planState.asStateFlow()
    /**
     * Replays the last 4 events to new collectors and buffers 5 more before emit suspends.
     */
    private val eventChannel = MutableSharedFlow<AppEvent>(replay = 4, extraBufferCapacity = 5)

    val eventFlow: SharedFlow<AppEvent> = eventChannel.asSharedFlow()
    private val pushCategories = MutableStateFlow<List<PushCategory>>(emptyList())

    val pushCategoriesFlow: StateFlow<List<PushCategory>> = pushCategories.asStateFlow()
    private val refreshSignal = MutableStateFlow<PlanState>(PlanState.Hidden)
    private val refreshSignalFlow = refreshSignal.asStateFlow()
    val syncSignal = MutableStateFlow<PlanState>(PlanState.Hidden)
    val syncSignalFlow: StateFlow<PlanState> = syncSignal.asStateFlow()
    /** The legal documents (slugs) the account has still to accept; while any are, the terms update screen shows. */
    val pendingConsents = MutableStateFlow<List<*>>(emptyList<Any>())
    val tvPairingCode = MutableStateFlow<PairingSource?>(null)

    val tvPairingCodeFlow: StateFlow<PairingSource?> = tvPairingCode.asStateFlow()
    private val syncGate = Mutex()
    private val syncStatus = MutableStateFlow<SyncStatus>(SyncStatus.Idle)

    val syncStatusFlow: StateFlow<SyncStatus> = syncStatus.asStateFlow()

    init {
        viewModelScope.launch { pollSyncLoop() }
    }

    val messageList = MutableStateFlow<List<Message>>(emptyList())

    val messageListFlow: StateFlow<List<Message>> = messageList

    val tvMode = MutableStateFlow(false)

    val tvModeFlow: StateFlow<Boolean> = tvMode

    private val redeemResult = MutableStateFlow<RedeemResult?>(null)

    val redeemResultFlow: StateFlow<RedeemResult?> = redeemResult

    fun refresh(action: suspend () -> Unit, showProgress: Boolean) {
        viewModelScope.launch {
            if (showProgress) trialActive.value = true
            try {
                action()
            } finally {
                // Runs on success, failure and cancellation, so the progress flag never stays set.
                trialActive.value = false
            }
        }
    }

    private val prefsStore = PrefsStore(application)

    suspend fun redeemCode(code: String) {
        redeemResult.value = api.call { api.redeem() }
        val current = authState.value
        if (current is State.Ready) {
            val info = loadSubscription()
            // If the subscription reload returns null, the previous entitlement is kept.
            authState.value = current.copy(info = info ?: current.info)
        }
        if (isSyncAllowed()) {
            flushPendingSync()
        }
        message.value = code
    }

    fun showTrialStatus(status: TrialStatus?) {
        if (status == null) return
        message.value = when {
            status.active -> localized(
                "Votre essai Premium de 7 jours est activé.",
                "Your 7-day Premium trial is active."
            )
            // An already premium account shows no message and clears any earlier one.
            status.code == "already_premium" -> null
            else -> localized(
                "Cet appareil ou cette adresse a déjà bénéficié d'un essai. Votre compte est en plan Free.",
                "This device or address has already had a trial. Your account is on the Free plan."
            )
        }
    }

    private val isTvDevice = application.packageManager
        .hasSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK)

    private var keyRequestJob: kotlinx.coroutines.Job? = null
    private var tvPairingJob: kotlinx.coroutines.Job? = null
    private var sessionJob: kotlinx.coroutines.Job? = null

    fun clearMessages() {
        errorState.value = null
        message.value = null
    }

    @JvmName("applyLicence")
    suspend fun applyLicence(code: String): Result<LicenceBundle> = runCatching {
        api.call { api.licence(code) }
    }.onFailure {
        // Only the failure message is kept; the Result is still returned to the caller.
        errorState.value = it.message
    }

    fun dismissMessage(id: String) {
        val existing = prefsStore.prefs.getStringSet(KEY_DISMISSED, null) ?: emptySet()
        val next = existing + id
        // The stored set is capped at 200 ids; the one just dismissed stays.
        prefsStore.prefs.edit().putStringSet(KEY_DISMISSED, next.toList().takeLast(200).toSet()).apply()
        messageList.value = messageList.value.filterNot { it.id == id }
    }

    private companion object {
        const val KEY_DISMISSED = "dismissed_messages"
    }

    suspend fun signIn(email: String, rememberEmail: Boolean) {
        if (rememberEmail) loadCategories()
        // An unverified address stops here without fetching the subscription.
        if (!rememberEmail) {
            authState.value = State.Unverified(email)
            return
        }
        val info = loadSubscription()
        // Signed out while the account was read (the session forgotten meanwhile): nobody is signed in again.
        if (api.auth.tokens.accessToken() == null) return
        authState.value = State.Ready(email, info)
    }

    suspend fun registerPushToken() {
        if (isTvDevice || authState.value !is State.Ready) return
        val token = PushTokenSource.fetchToken() ?: return
        // The key combines the token with the sorted categories, so reordering the set does not
        // force a new registration but any change in token or categories does.
        val key = "$token|${prefsStore.categories().sorted().joinToString(",")}"
        if (prefsStore.prefs.getString("push_token_sent", null) == key) return
        try {
            val categories = prefsStore.categories().toList()
            api.call { api.registerToken(token, categories) }
            // Recorded only after the call succeeds; on failure the key stays unset and the next
            // call retries.
            prefsStore.prefs.edit().putString("push_token_sent", key).apply()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // nouvel essai au prochain enregistrement
        }
    }

    fun setPushCategory(category: String, enabled: Boolean) {
        val prefs = prefsStore.prefs
        val current = prefsStore.categories()
        val next = if (enabled) current + category else current - category
        prefs.edit().putStringSet("push_categories", next).apply()
        // Clearing the stored key makes the following registerPushToken send the new categories
        // even with an unchanged token.
        prefs.edit().putString("push_token_sent", null).apply()
        viewModelScope.launch { registerPushToken() }
    }

    fun beginKeyRequest() {
        keyRequestJob?.cancel()
        // Cancelling the previous job first keeps an older, slower request from overwriting the
        // newer result.
        keyRequestJob = launchRequest(api::startKeyRequest, refreshSignal)
    }

    fun beginTvPairing() {
        tvPairingJob?.cancel()
        tvPairingJob = launchRequest(api::startTvPairing, planState)
    }

    /** The TV sign-in's wait for [pairing] failed ([TvCodePoll]): unless a newer one started, it ends and the failure's message replaces its code. */
    fun endTvPairing(pairing: PairingResult, e: Exception) {
        if (api.tvPairing !== pairing) return
        api.tvPairing = null
        planState.value = ErrorState2(e.message ?: (e as? ApiError)?.errorCode ?: e.toString())
    }

    private fun launchRequest(request: suspend () -> PlanState, state: MutableStateFlow<PlanState>): Job =
        viewModelScope.launch {
            state.value = request()
        }

    fun cancelKeyRequest() {
        keyRequestJob?.cancel()
        // Resets the state after cancelling, since a cancelled job never writes its own result.
        refreshSignal.value = PlanState.Hidden
    }

    fun retrySync() {
        refresh({ initSession() }, true)
    }

    fun flushPendingSync() {
        AppViewModels.main(getApplication()).let { library ->
            if (!isSyncAllowed()) {
                syncStatus.value = SyncStatus.Idle
                return
            }
            viewModelScope.launch { performSync(library) }
        }
    }

    /** La synchro cloud exige la licence serveur — jamais une licence hors ligne seule. */
    fun isSyncAllowed(): Boolean {
        val info = (authState.value as? State.Ready)?.info ?: return false
        // The offline entitlement built in initSession has the last flag set to true and the
        // server one in loadSubscription has it false, so sync needs both the "sync" feature and a
        // server licence.
        return info.features.contains("sync") && !info.flag
    }

    suspend fun pollSyncLoop() {
        while (true) {
            // Once the status is Blocked, this loop only waits and never uploads again; other
            // callers of processSyncQueue can still change the status.
            if (!isSyncAllowed() || syncStatus.value == SyncStatus.Blocked) {
                // Polls every 30 seconds while sync is off, so enabling it takes effect within
                // that interval.
                delay(30_000)
                continue
            }
            val changed = try {
                api.call { api.awaitChanges() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // attente avant de relancer après une erreur
                delay(15_000)
                false
            }
            if (changed) {
                performSync(AppViewModels.main(getApplication()))
            }
        }
    }

    suspend fun syncDismissedMessages() {
        if (authState.value !is State.Ready) return
        try {
            val loaded = api.call { api.messages() }
            val dismissed = prefsStore.prefs.getStringSet(KEY_DISMISSED, null) ?: emptySet()
            // Ids dismissed locally are filtered out of the fresh server list.
            messageList.value = loaded.filterNot { dismissed.contains(it.id) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // la liste actuelle est conservée
        }
    }

    suspend fun processSyncQueue(log: SyncLog) {
        // The lock is only tried, never awaited: a second caller sets rerunRequested and returns,
        // and the holder loops once more, so overlapping triggers collapse into at most one extra
        // pass.
        if (!syncGate.tryLock()) {
            // une synchro est en cours : elle repassera une fois terminée
            rerunRequested = true
            return
        }
        try {
            do {
                // Cleared before exporting, so any request that arrives during this upload
                // triggers a new pass with a fresh snapshot.
                rerunRequested = false
                syncStatus.value = SyncStatus.Syncing
                val snapshot = log.export()
                val result = api.upload(snapshot)
                syncStatus.value = when (result) {
                    SyncResult.Blocked -> SyncStatus.Blocked
                    is SyncResult.Uploaded -> SyncStatus.Synced(result.count, System.currentTimeMillis())
                }
                // The log is marked synced only when the exported snapshot held everything; a
                // partial export stays pending for the next pass.
                if (snapshot.complete) {
                    log.markSynced()
                }
            } while (rerunRequested)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiError) {
            // PREMIUM_REQUIRED returns to Idle rather than Error, since it reflects the
            // entitlement and not a failed transfer.
            syncStatus.value = if (e.code == "PREMIUM_REQUIRED") {
                SyncStatus.Idle
            } else {
                SyncStatus.Error(e.message ?: e.code)
            }
        } catch (e: Exception) {
            syncStatus.value = SyncStatus.Error(e.message ?: e.javaClass.simpleName)
        } finally {
            // Reached only after tryLock succeeded, so the unlock always pairs with a held lock.
            syncGate.unlock()
        }
    }

    var pendingSync: SyncLog? = null

    @Volatile
    private var rerunRequested = false

    suspend fun loadSubscription(): Entitlement? {
        return try {
            api.call { api.subscription() }?.let {
                Entitlement(it.plan, it.source, it.status, it.renewsAt, it.features, it.limits, false)
            }
        } catch (e: ApiError) {
            null
        }
    }

    suspend fun loadCategories() {
        try {
            pushCategories.value = api.call { api.account() }.categories
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // les catégories actuelles sont conservées
        }
    }

    suspend fun fetchPlan(code: String): Result<PlanInfo> = runCatching { api.call { api.plan(code) } }

    /** Resumes the stored session at start ([initSession]). */
    suspend fun resume() = initSession()

    suspend fun initSession() {
        // The read is the account request under way that a sign-out ends (logout), whichever start it came from.
        sessionJob = kotlin.coroutines.coroutineContext[Job]
        // Without an access token the session is treated as signed out with no network call.
        if (api.auth.tokens.accessToken() == null) {
            authState.value = State.SignedOut
            return
        }
        try {
            val account = api.call { api.account() }
            premiumFlag.value = account.premium
            pushCategories.value = account.categories
            pendingConsents.value = account.pendingConsents
            signIn(account.email, account.verified)
        } catch (e: ApiError) {
            // An unauthorized response signs out; any other ApiError falls back to the stored
            // licence.
            if (e.isUnauthorized()) {
                // Signed out as by logout: the account's messages do not stay for the welcome, nor its push token's key.
                clearMessages()
                prefsStore.prefs.edit().remove("push_token_sent").apply()
                authState.value = State.SignedOut
            } else {
                // hors ligne : on retombe sur la licence enregistrée si elle n'a pas expiré
                val email = api.store.email() ?: ""
                val token = api.store.getString("licence")
                val licence = if (token != null) {
                    // A licence that fails to parse or has expired gives a null entitlement, still
                    // in the Ready state.
                    runCatching { OfflineLicence.parse(token) }.getOrNull()
                        ?.takeIf { System.currentTimeMillis() < it.expiresAt }
                } else {
                    null
                }
                val info = licence?.let {
                    // The last argument marks this entitlement as offline, which keeps
                    // isSyncAllowed false.
                    Entitlement(it.plan, "offline", null, null, it.features, it.limits, true)
                }
                authState.value = State.Ready(email, info)
            }
        }
    }

    // The premium screens' names for the flows above, read as fields.
    /** Whether an action started through [refresh] with progress is running. */
    @JvmField val busy: StateFlow<Boolean> = trialActiveFlow
    /** The last status message, null when none is shown. */
    @JvmField val statusMessage: StateFlow<String?> = messageFlow
    /** The last error message, null when none is shown. */
    @JvmField val errorMessage: StateFlow<String?> = errorStateFlow
    private val _subscription = MutableStateFlow<Subscription?>(null)
    /** The account's store status (GET billing/store) the premium screens show; null until [load]. */
    @JvmField val subscription: StateFlow<Subscription?> = _subscription.asStateFlow()

    /** Loads the store status (ApiClient.fetchCurrent); a failure keeps the one shown and reports its message. */
    suspend fun load() {
        try {
            _subscription.value = api.fetchCurrent()
        } catch (e: ApiError) {
            errorState.value = e.message
        }
    }

    // The account screens' names (terms gate, account, messages) for this model's members.
    /** [busy] under the terms screens' name. */
    @JvmField val busyFlow: StateFlow<Boolean> = trialActiveFlow
    /** Set when a message or link asks for the store sheet; the screen that opens it clears it. */
    @JvmField val playerFlow = MutableStateFlow(false)
    /** [playerFlow] under the navigation events' name. */
    @JvmField val storeRequested = FlagState(playerFlow)

    /**
     * Signs out (ApiRequestCoroutine kind 2: the push token and the session are dropped on the backend,
     * failures ignored, and the session is forgotten on the device), then shows the signed-out state.
     */
    fun logout() {
        // An account request still under way (the e-mail check's Verify, the session read again on return to the front) ends here: its answer signs nobody in again.
        sessionJob?.cancel()
        refresh({
            clearMessages()
            api.call { ApiRequestCoroutine(api, null, 2).invokeSuspend(Unit) }
            // The backend dropped the push token: the next sign-in registers it again.
            prefsStore.prefs.edit().remove("push_token_sent").apply()
            authState.value = State.SignedOut
        }, true)
    }

    /**
     * The legal document [slug] (GET legal/{slug}, no session needed, SuspendApiCall kind 3): id, title,
     * version, summary ("" when absent) and its sections of paragraphs. A failed call throws ApiError.
     */
    suspend fun legalDocument(slug: String): LegalDocument = api.call { SuspendApiCall(api, slug, null, 3).invokeSuspend(Unit) as LegalDocument }

    /**
     * Deletes the account on the backend: with its [password], or for an account without one the
     * fixed confirmation word (SuspendApiCall kind 0, which then wipes the session and the account
     * store on the device but for the install id); the signed-out state shows; a refused deletion leaves the
     * session and shows the error.
     */
    suspend fun deleteAccount(password: String?) {
        clearMessages()
        try {
            api.call { SuspendApiCall(api, password, null, 0).invokeSuspend(Unit) }
        } catch (e: ApiError) {
            errorState.value = e.message
            return
        }
        // The device went with the account: the next account's sign-in registers the push token again.
        prefsStore.prefs.edit().remove("push_token_sent").apply()
        authState.value = State.SignedOut
    }

    /** Accepts the legal documents the account has not accepted yet (GET me), then reloads the session. */
    fun acceptPendingConsents() {
        refresh({
            try {
                api.call {
                    val me = JsonParser.asObject(api.api.authorizedRequest("GET", "me", null, true))
                    val pending = JsonExtensions.parseUser(me).pendingConsents as List<*>
                    if (pending.isNotEmpty()) {
                        PostConsentsAction(api, pending as List<String>, "terms_update", null, null).invokeSuspend(Unit)
                    }
                }
                initSession()
            } catch (e: ApiError) {
                errorState.value = e.message
            }
        }, true)
    }

    /** Runs [request] (a consent post of the legal screens, see [RequestFlow]), then reloads the session; an API failure is shown as the error. */
    suspend fun runRequest(request: suspend () -> Any?) {
        try {
            api.call { request() }
            initSession()
        } catch (e: ApiError) {
            errorState.value = e.message
        }
    }

    /** Lists the account's devices (GET devices, ApiRequestCoroutine kind 0) into [resultSink]; a refusal is shown as the error. */
    fun loadDevices() = refresh({
        try {
            resultSink.value = api.call { ApiRequestCoroutine(client, null, 0).invokeSuspend(Unit) }
        } catch (e: ApiError) {
            errorState.value = e.message
        }
    }, false)

    /** Removes the device [id] (DelayedCleanupLambda case 0: DELETE devices/{id}, then the devices listed again into [resultSink]); a refusal is shown as the error, as in [loadDevices]. */
    fun removeDevice(id: String) = refresh({
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { DelayedCleanupLambda(this, id, null).a(it) }
        } catch (e: ApiError) {
            errorState.value = e.message
        }
    }, false)

    /** [refresh] under the message and purchase actions' name. */
    fun launch(action: suspend () -> Unit, showProgress: Boolean) = refresh(action, showProgress)

    /** [refresh] as the account forms name it. */
    fun runTask(action: suspend () -> Unit, showProgress: Boolean) = refresh(action, showProgress)

    /** Shows [message] as the current error (null clears it). */
    fun showError(message: String?) {
        errorState.value = message
    }

    /** Turns the push category [category] on or off ([setPushCategory]). */
    fun setEnabled(category: String, enabled: Boolean) = setPushCategory(category, enabled)

    /** The message [id] was acted on: it is dismissed ([dismissMessage]). */
    fun select(id: String) = dismissMessage(id)

    /** A notification about the message [messageId] was opened: the message is dismissed; null opens nothing. */
    fun open(messageId: String?) {
        if (messageId != null) dismissMessage(messageId)
    }

    /** Reloads the session and what hangs on it ([retrySync]). */
    fun reload() = retrySync()

    /**
     * Runs the cloud sync once through the library's handler [MainViewModel.syncHandler] (DeviceSessionRepository.startCoroutine, ChannelSyncTask kind 0), one
     * run at a time: what the account's other devices uploaded is applied here, then this device's changes go up.
     * [syncStatusFlow] shows the outcome as for [processSyncQueue]; a device without the key to the cloud's data stays Idle.
     */
    suspend fun performSync(library: MainViewModel) = syncGate.withLock {
        // The handler is made once the gate is taken: it syncs the profile watching when it runs (ProfileSyncHandler keeps
        // the one of its making), not the one watching when a sync waiting for another was asked for.
        val syncer = library.syncHandler()
        try {
            syncStatus.value = SyncStatus.Syncing
            val result = api.startCoroutine(syncer) as? unnamed.SyncResult
            // Favourites, watch positions or category settings that came in are shown: the lists and the home load again.
            if (syncer.changed) AppViewModels.main(getApplication()).publishFavourites()
            syncStatus.value = result?.let { SyncStatus.Synced(it.changed, System.currentTimeMillis()) } ?: SyncStatus.Idle
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiError) {
            syncStatus.value = if (e.code == "PREMIUM_REQUIRED") SyncStatus.Idle else SyncStatus.Error(e.message ?: e.code)
        } catch (e: Exception) {
            syncStatus.value = SyncStatus.Error(e.message ?: e.javaClass.simpleName)
        }
    }

    /** The account screen's "Get the sync key" row ([beginKeyRequest]). */
    fun startKeyRequest() = beginKeyRequest()

    /** The account screen's "Sync now" row: runs the cloud sync where the plan allows it ([flushPendingSync]). */
    fun sync() = flushPendingSync()

    /**
     * The sign-in flow's submit: signs in with [email] and [password], or creates the account
     * ([register]), through SignInFlow (another address than the saved one sends AccountChanged);
     * a failure's message shows in [errorStateFlow].
     */
    fun signInWithPassword(email: String, password: String, register: Boolean) = authRequest {
        val savedEmail = api.store.email()
        SignInFlow(this, { signedIn(api.call { api.authenticate(email, password, register) }, savedEmail) }, null).invoke()
    }

    /** The provider button's sign-in: the Google ID token is exchanged for a session ([acceptTerms] for a new account). */
    fun signInWithGoogle(idToken: String, acceptTerms: Boolean) = authRequest {
        val savedEmail = api.store.email()
        SignInFlow(this, { signedIn(api.call { api.authenticateGoogle(idToken, acceptTerms) }, savedEmail) }, null).invoke()
    }

    /**
     * A new [session] as SignInFlow takes it: the account (GET me, whose documents still to accept the router reads) and the trial status the backend answered with.
     * When the account cannot be read the sign-in fails: its session is forgotten and the address last signed in ([savedEmail]) stays the one the next sign-in compares with.
     */
    private suspend fun signedIn(session: UserSession, savedEmail: String?) = try {
        SignInResult(api.call { api.account() }.also { pendingConsents.value = it.pendingConsents }, session.trial?.let { TrialStatus(it.started, it.reason) })
    } catch (e: Exception) {
        api.store.clear()
        api.store.putString("email", savedEmail)
        throw e
    }

    /** Asks for a password reset code for [email] (SuspendApiCall kind 2); [onSent] runs once it is mailed. */
    fun requestPasswordReset(email: String, onSent: () -> Unit) = authRequest {
        api.call { SuspendApiCall(api, email, null, 2).invokeSuspend(Unit) }
        message.value = localized("Code envoyé par email.", "Code sent by email.")
        onSent()
    }

    /** Sets a new password with the mailed [code] for [email], without the spaces around it (ResetPasswordContinuation kind 0); [onDone] runs once it is changed. */
    fun resetPassword(email: String, code: String, password: String, onDone: () -> Unit) = authRequest {
        // The reset signs nobody in: an address last signed in stays the one the next sign-in compares with (SignInFlow).
        val savedEmail = api.store.email()
        api.call { ResetPasswordContinuation(api, email.trim(), code, password, null, 0).invokeSuspend(Unit) }
        if (savedEmail != null) api.store.putString("email", savedEmail)
        message.value = localized("Mot de passe modifié. Connectez-vous.", "Password changed. Sign in.")
        onDone()
    }

    /** Verifies the signed-in address with the mailed [code] (SuspendApiCall kind 5), then loads the account. */
    fun verifyEmail(code: String) = authRequest {
        val trial = (api.call { SuspendApiCall(api, code, null, 5).invokeSuspend(Unit) } as UserSession).trial
        trial?.let { showTrialStatus(TrialStatus(it.started, it.reason)) }
        val email = (authState.value as? State.Unverified)?.email ?: api.store.email() ?: ""
        signIn(email, true)
    }

    /** Mails a new verification code (ApiRequestCoroutine kind 5). */
    fun resendCode() = authRequest {
        api.call { ApiRequestCoroutine(api, null, 5).invokeSuspend(Unit) }
        message.value = localized("Nouveau code envoyé.", "New code sent.")
    }

    private fun authRequest(block: suspend () -> Unit) = refresh({
        sessionJob = kotlin.coroutines.coroutineContext[Job]
        clearMessages()
        try {
            block()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = e.message
        }
    }, true)

    // The purchase, account refresh and sign-in flows' names (PurchaseFlow.kt) for this model's members.
    /** The store status, writable: a purchase caches the one it loads here ([subscription] reads it). */
    val storeState: MutableStateFlow<Subscription?> get() = _subscription
    /** The account's entitlements as last fetched ([redeemCode] sets them too). */
    val status: MutableStateFlow<RedeemResult?> get() = redeemResult
    /** The account's push categories. */
    val entries: MutableStateFlow<List<PushCategory>> get() = pushCategories
    /** The account state ([authStateFlow]), writable. */
    val screenState: MutableStateFlow<State> get() = authState
    /** Whether the account's plan is paid. */
    val accountEnabled: MutableStateFlow<Boolean?> get() = premiumFlag
    /** The dialog a sign-in leaves open (a device limit), null when none. */
    val dialog = MutableStateFlow<DeviceLimitDialog?>(null)
    /** Sends account events to [eventFlow]. */
    val events = AppEventSender(eventChannel)

    /** The server's entitlement ([loadSubscription]). */
    suspend fun fetchSubscription(): Entitlement? = loadSubscription()

    /** Shows the trial status a sign-in answered with ([showTrialStatus]). */
    fun applySession(status: TrialStatus?) = showTrialStatus(status)

    /** Loads the signed-in account [email] ([signIn]; [verified] whether its address is confirmed). */
    suspend fun syncAccount(email: String, verified: Boolean) = signIn(email, verified)
}
