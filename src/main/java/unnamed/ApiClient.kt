package unnamed

import android.app.Application
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The premium and account models' way to the app's backend: the session repository itself (the
 * same class under the name those models give it: its [ApiService] client `api` over the session
 * kept in [store]), the app's settings ([preferences]) and the account calls those models make.
 * The base URL is the system property "oryva.api.url" (default the app's own). Requests block, so
 * callers run them through [call], on the IO dispatcher.
 */
class ApiClient(application: Application) : DeviceSessionRepository(application) {
    @JvmField val store: Prefs = prefs
    /** The account store, as the sign-up (SourceSyncLambda kind 0) names it: it keeps the new account's address there. */
    @JvmField val preferences = PreferencesStore(application, CounterState.FILE)
    @JvmField val auth = Auth(Tokens(store))

    /** The signed-in session as `auth.tokens` reads it. */
    class Auth(@JvmField val tokens: Tokens)

    class Tokens(private val store: CounterState) {
        /** The stored session's access token, null when signed out. */
        fun accessToken(): String? = store.loadSession()?.accessToken
    }

    /** Runs one or more blocking backend requests off the main thread. */
    suspend fun <T> call(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

    /**
     * POST v1/auth/register accepting the current terms when [register] (SourceSyncLambda kind 0), or
     * v1/auth/login: the session and the address are stored in the account store.
     */
    fun authenticate(email: String, password: String, register: Boolean): UserSession {
        if (register) {
            // The first commit's sign-up stores the new address at once: the address last signed in is put back, so that
            // saveUserEmail, as at a sign-in, clears another account's store (its sync key and sync state) but for this session.
            val before = store.email()
            val session = SourceSyncLambda(this, email, password, null, 0).invokeSuspend(Unit) as UserSession
            store.putString("email", before)
            return saveUserEmail(email.trim(), ValueSupplier { session }) as UserSession
        }
        val body = LinkedHashMap<String, JsonElement>()
        body["email"] = JsonElementKt.JsonPrimitive(email.trim())
        body["password"] = JsonElementKt.JsonPrimitive(password)
        body["device"] = api.buildDeviceInfo()
        // Through the first commit's saveUserEmail: another account than the one last signed in here clears the account
        // store (the previous account's sync key and sync state) but for the install id and this session.
        return saveUserEmail(email.trim(), ValueSupplier { api.authenticate(JsonObject(body), "auth/login") }) as UserSession
    }

    /**
     * POST v1/auth/google with a Google ID token, accepting the current terms when [acceptTerms]
     * (a new account): the session and the address are stored in the account store.
     */
    fun authenticateGoogle(idToken: String, acceptTerms: Boolean): UserSession {
        val body = LinkedHashMap<String, JsonElement>()
        body["idToken"] = JsonElementKt.JsonPrimitive(idToken)
        body["device"] = api.buildDeviceInfo()
        if (acceptTerms) body["accepted"] = JsonArray(DefaultTerms.accepted.map { JsonElementKt.JsonPrimitive(it as String) })
        val session = api.authenticate(JsonObject(body), "auth/google")
        store.putString("email", session.user.email)
        return session
    }

    /** POST v1/push/token (SourceSyncLambda kind 1): this device's push token with the categories it wants. */
    fun registerToken(token: String, categories: List<String>) {
        SourceSyncLambda(this, token, categories, null, 1).invokeSuspend(Unit)
    }

    /** GET v1/messages (ApiRequestCoroutine kind 4): the backend's messages for this account. */
    @Suppress("UNCHECKED_CAST")
    fun messages(): List<Message> = ApiRequestCoroutine(this, null, 4).invokeSuspend(Unit) as List<Message>

    /** The sync revision the last [awaitChanges] answer reported; changes after it count as new. */
    private var syncRevision = 0L

    /**
     * GET v1/sync/wait: waits, up to the backend's limit, for data another device uploaded after the
     * last revision seen; true when there is some.
     */
    fun awaitChanges(): Boolean {
        val answer = JsonParser.asObject(api.authorizedRequest("GET", "sync/wait?since=$syncRevision", null, true))
        answer["revision"]?.let { syncRevision = JsonElementKt.getJsonPrimitive(it).content.toLong() }
        return JsonElementKt.getJsonPrimitive(answer["changed"]!!).content == "true"
    }

    /** GET v1/entitlements as the plan the premium screens show, read from the backend (not offline). */
    fun subscription(): PlanInfo {
        val e = api.fetchEntitlements()
        return PlanInfo(e.plan, "server", e.status, e.renewsOrEndsAt, e.entitlements, e.limits, false)
    }

    /** POST v1/pairing/key (ApiRequestCoroutine kind 6): asks for a code to enter on a signed-in device, which sends this device its licence key. */
    suspend fun startKeyRequest(): PlanState = startPairing(6)

    /** POST v1/pairing (ApiRequestCoroutine kind 8): asks for a code that signs this TV in from a signed-in device. */
    suspend fun startTvPairing(): PlanState = startPairing(8)

    /** The TV sign-in's started pairing (kind 8), which its poll ([TvCodePoll]) answers with. */
    @JvmField var tvPairing: PairingResult? = null

    /**
     * The code to show until it expires, or the error to show when the backend refuses or answers what
     * cannot be read (as the source pairing, PairingSuspendLambda kind 0, shows any failure).
     */
    private suspend fun startPairing(kind: Int): PlanState {
        var started: PairingResult? = null
        val state = call {
            try {
                val result = ApiRequestCoroutine(this, null, kind.toByte()).invokeSuspend(Unit) as PairingResult
                started = result
                val request = result.request
                PairingExpiry(System.currentTimeMillis() + request.expiresInSeconds * 1000L, request.code)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ErrorState2(e.message ?: (e as? ApiException)?.errorCode ?: e.toString())
            }
        }
        // Kept once back from the request: a request cancelled for a newer one (New code) ends there, as its code does.
        if (kind == 8 && started != null) tvPairing = started
        return state
    }

    /** GET v1/entitlements: the account's plan, features, limits and signed licence, fresh from the backend. */
    fun redeem(): RedeemResult = api.fetchEntitlements()

    /** POST v1/license-keys: redeems the licence key [code] on the account; the plan it now has. */
    fun licence(code: String): LicenceBundle {
        val body = LinkedHashMap<String, JsonElement>()
        body["key"] = JsonElementKt.JsonPrimitive(code)
        api.authorizedRequest("POST", "license-keys", JsonObject(body), true)
        return subscription()
    }

    /** The plan the licence key [code] gives, once redeemed ([licence]). */
    fun plan(code: String): PlanInfo = licence(code)

    /** POST v1/sync: the exported changes; the number of entries the backend accepted. */
    fun upload(snapshot: SyncSnapshot): UploadResult {
        val items = snapshot.items.map { item ->
            val o = LinkedHashMap<String, JsonElement>()
            o["collection"] = JsonElementKt.JsonPrimitive(item.collection)
            o["key"] = JsonElementKt.JsonPrimitive(item.key)
            o["deleted"] = JsonElementKt.JsonPrimitive(item.deleted.toString())
            if (item.payload != null) o["payload"] = JsonElementKt.JsonPrimitive(item.payload)
            JsonObject(o)
        }
        val body = LinkedHashMap<String, JsonElement>()
        body["items"] = JsonArray(items)
        val answer = JsonParser.asObject(api.authorizedRequest("POST", "sync", JsonObject(body), true))
        return UploadResult.Uploaded(JsonExtensions.optInt(answer, "accepted") ?: items.size)
    }

    /**
     * GET v1/me with GET v1/entitlements: the signed-in account's email, whether it is verified,
     * whether its plan is paid (not "free"), the push categories it lists (none when absent) and the
     * legal documents it has not accepted in their latest version.
     */
    fun account(): AccountSummary {
        val me = JsonParser.asObject(api.authorizedRequest("GET", "me", null, true))
        val categories = (me["pushCategories"] as? JsonArray)?.map { PushCategory(JsonParser.asPrimitive(it).content) } ?: emptyList()
        return AccountSummary(
            JsonExtensions.optString(me, "email") ?: "",
            JsonExtensions.optString(me, "emailVerified") == "true",
            api.fetchEntitlements().plan != "free",
            categories,
            JsonExtensions.parseUser(me).pendingConsents,
        )
    }

    // The account flows' names (PurchaseFlow.kt) for the calls above, run off the main thread.
    /** GET v1/billing/store (ApiRequestCoroutine kind 9). */
    suspend fun fetchCurrent(): Subscription = call { ApiRequestCoroutine(this, null, 9).invokeSuspend(Unit) as Subscription }

    /** The account's entitlements ([redeem]). */
    suspend fun fetchStatus(): RedeemResult = call { redeem() }

    /** GET v1/me ([account]). */
    suspend fun fetchAccount(): AccountSummary = call { account() }
}
