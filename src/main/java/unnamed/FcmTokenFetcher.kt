package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine

object FcmTokenFetcher {

    @JvmField
    val topics = listOf("announcements", "account", "support")

    suspend fun fetchToken(): String? {
        // runCatching turns any thrown exception, cancellation included, into a null token.
        return runCatching {
            suspendCancellableCoroutine<String> { continuation ->
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(ContinuationListener(continuation))
            }
        }.getOrNull()
    }
}
