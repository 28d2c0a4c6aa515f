package unnamed

/** One synced value: collection and key, its payload (null when deleted), the deleted mark and its revision. */
data class SyncItem(
    @JvmField val collection: String,
    @JvmField val key: String,
    @JvmField val payload: String?,
    @JvmField val deleted: Boolean,
    @JvmField val revision: Long,
)
