/*
 * Fetches the Firebase Cloud Messaging registration token as a suspending call, giving null on any
 * failure except cancellation, and exposes three fixed topic names.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.cancellation.CancellationException

object FcmTokenFetcher {

    @JvmField
    val topics = listOf("announcements", "account", "support")

    suspend fun fetchToken(): String? {
        // runCatching turns any thrown exception into a null token; cancellation is rethrown.
        return runCatching {
            // The coroutine stays suspended until the ContinuationListener, which holds the
            // continuation, resumes it from the token task's completion callback.
            suspendCancellableCoroutine<String> { continuation ->
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(ContinuationListener(continuation))
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }
}
