/*
 * Builds the device session: it holds one Prefs store and one ApiService client, each under two
 * field names, and works out a display name for the device. The API client gets an auth-expiry
 * handler that points back at this repository. Both poll methods loop on the IO dispatcher until
 * pairing stops pending, then finish sign-in. saveUserEmail matches the stored email to the
 * signed-in account and resets local data when the account changed.
 */
package unnamed

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Repository that owns [Prefs] and [ApiService] and knows the device's name and type.
 */
open class DeviceSessionRepository(application: Application) {

    @JvmField val prefs = Prefs(application)
    /** The same store, as some callers name it. */
    @JvmField val preferenceStore: CounterState = prefs
    val deviceName: String
    val isLeanback: Boolean = application.packageManager
        .hasSystemFeature(PackageManager.FEATURE_LEANBACK)

    @JvmField val api: ApiService
    /** The same client, as some callers name it. */
    @JvmField val repository: ApiService

    init {
        // A device name the user set in system settings wins; a null or blank value falls back to
        // manufacturer and model, trimmed.
        deviceName = run {
            val userDeviceName = Settings.Global.getString(
                application.contentResolver,
                Settings.Global.DEVICE_NAME
            )
            if (!userDeviceName.isNullOrBlank()) {
                userDeviceName
            } else {
                "${Build.MANUFACTURER} ${Build.MODEL}".trim()
            }
        }
        val urlBuilder = UrlBuilder()
        // The oryva.api.url system property can override the default base address.
        urlBuilder.parse(null, System.getProperty("oryva.api.url", "https://api.service.example/"))
        api = ApiService(urlBuilder.build(), prefs, AuthExpiredHandler(this, 0))
        repository = api
    }

    companion object {
        private const val MIN_POLL_INTERVAL_SECONDS = 2

        suspend fun <T> runIo(block: suspend () -> T): T =
            withContext(Dispatchers.IO) { block() }
    }

    /** Polls while the authorization is pending, then completes it. */
    suspend fun pollLoop(state: PairingResult): Any? {
        while (true) {
            when (val result = runIo { api.pollPairing(state.request.pollToken) }) {
                // Example: a server interval of 5 waits 5000 ms, while an interval of 0 or 1 is
                // raised to 2, giving 2000 ms; multiplying by a Long keeps the product in Long.
                PairingPending -> delay(maxOf(state.request.intervalSeconds, MIN_POLL_INTERVAL_SECONDS) * 1_000L)
                is PairingComplete -> return runIo { api.completeSignIn(result, state) }
            }
        }
    }

    /** Polls while the authorization is pending, then completes it. */
    suspend fun pollWithRetry(state: PairingResult): Any? {
        while (true) {
            when (val result = runIo { api.pollTokenWithRetry(state) }) {
                PairingPending -> delay(maxOf(state.request.intervalSeconds, MIN_POLL_INTERVAL_SECONDS) * 1_000L)
                is PairingComplete -> return runIo { api.completeSignInWithRetry(result, state) }
            }
        }
    }

    /** Stores the account's email, resetting local data first when a different account signed in. */
    fun saveUserEmail(currentEmail: String?, googleUser: ValueSupplier): Any? {
        val user = googleUser.get()
        val accountEmail = when (user) {
            is UserSession -> user.user.email
            is User -> user.email
            else -> null
        }
        val sharedPrefs = prefs.sharedPreferences
        val storedEmail = prefs.getStoredEmail()
        // The reset runs only when both emails are known and differ ignoring case, so a first
        // sign-in or an unknown account email keeps existing data.
        if (storedEmail != null && accountEmail != null &&
            !prefs.getStoredEmail().equals(accountEmail, ignoreCase = true)
        ) {
            // Another account: clear everything except the install id, then restore the saved session.
            val session = prefs.getSession()
            val installId = prefs.getInstallId()
            // Clearing and putting the install id in one edit keeps that id across the wipe.
            sharedPrefs.edit().clear().putString("install_id", installId).apply()
            if (session != null) {
                // The session is saved again as token, expiry, refresh token and type, joined by
                // newlines in that order.
                prefs.putString(
                    "session",
                    listOf(
                        session.token,
                        session.expiresAt.toString(),
                        session.refreshToken,
                        session.tokenType
                    ).joinToString("\n")
                )
            }
        }
        // Falls back to currentEmail when the account gives no email; with both null,
        // SharedPreferences removes the key.
        sharedPrefs.edit().putString("email", accountEmail ?: currentEmail).apply()
        return user
    }

    suspend fun startCoroutine(registrableDeviceRegistry: ProfileSyncHandler): Any? = runIo {
        ChannelSyncTask(this@DeviceSessionRepository, registrableDeviceRegistry, null, 0.toByte()).invokeSuspend(Unit)
    }
}
