package unnamed

import kotlinx.coroutines.delay

/**
 * Emits the current time every 60s, and emits a single refresh event.
 */
object RefreshTask {
    suspend fun poll(collector: RefreshSink) {
        while (true) {
            // Emits once at start, then every minute until the coroutine is cancelled.
            collector.emit(System.currentTimeMillis())
            delay(60_000L)
        }
    }

    suspend fun emit(collector: RefreshSink) {
        // No refresh reason is available here, so the event is never the initial launch refresh.
        val reason: RefreshReason? = null
        // The flag is always false because the reason is null.
        collector.emit(
            TierEvent(
                reason == RefreshReason.LAUNCH_INITIAL_REFRESH,
                Tier.THIRD
            )
        )
    }
}
