package unnamed

/** How the premium data sync stands: idle, syncing, synced (count, time), blocked by the plan, or failed. */
sealed class SyncStatus {
    object Idle : SyncStatus()

    object Syncing : SyncStatus()

    object Blocked : SyncStatus()

    data class Synced(@JvmField val count: Int, @JvmField val at: Long) : SyncStatus()

    data class Error(@JvmField val message: String) : SyncStatus()
}
