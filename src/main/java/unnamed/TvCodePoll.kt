package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * The TV sign-in's wait (TvCodeSignIn, keyed on the code shown): polls the started pairing
 * ([ApiClient.tvPairing], DeviceSessionRepository.pollWithRetry) until a signed-in device approves
 * it; the backend's answer is this TV's session, and the key blob the approving device sealed for it
 * carries that device's sources, which go to the library as a [SourcesEvent] (MainActivity's
 * ActivityEventHandler adds them); its address is kept as a sign-in's is. Then the session is read
 * again ([PremiumViewModel.retrySync]). A code that runs out is replaced by a new one; any other
 * failure ends the wait, its message shown in place of the code ("New code" asks again).
 */
class TvCodePoll(private val premium: PremiumViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pairing = premium.api.tvPairing ?: return
        val savedEmail = premium.api.prefs.savedEmail()
        val payload = try {
            (premium.api.pollWithRetry(pairing) as JsonObject?).also { opened ->
                // As the first commit's pairing completion (SourceSyncTask kind 1): the account's address
                // is kept (SignInFlow compares the next sign-in's with it), then the sources key it sealed.
                premium.api.call { premium.api.saveUserEmail(null, AuthExpiredHandler(premium.api, 1)) }
                // Another account than the one last signed in here: its library goes, as after SignInFlow's.
                if (savedEmail != null && !savedEmail.equals(premium.api.prefs.savedEmail(), ignoreCase = true)) premium.events.trySend(AccountChanged)
                opened?.let { JsonExtensions.optString(it, "sourcesKey") }?.let { premium.api.prefs.putBytes(CryptoUtils.decoder.decode(it)) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Nobody is signed in: a session the approval stored before the account could be read is forgotten.
            premium.api.prefs.clear()
            // As the source pairing does (PairingSuspendLambda kind 0), only a code that ran out asks for a new one;
            // any other failure shows its message in place of the code, which nothing waits for now.
            if (e is ApiException && e.errorCode == "PAIRING_EXPIRED") premium.beginTvPairing() else premium.endTvPairing(pairing, e)
            return
        }
        val sources = (payload?.get("sources") as? JsonArray)?.content.orEmpty().map {
            val source = it as JsonObject
            SourceRecord(JsonExtensions.optString(source, "id"), JsonExtensions.optString(source, "name"),
                JsonExtensions.optString(source, "config"), JsonExtensions.optString(source, "settings"))
        }
        if (sources.isNotEmpty()) premium.events.trySend(SourcesEvent(sources))
        // Signed in: the forms' last error and message go, as with a sign-in by password (PremiumViewModel.authRequest).
        premium.clearMessages()
        premium.retrySync()
    }
}
