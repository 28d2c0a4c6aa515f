package unnamed

/** A page of synced values, the revision reached, and whether more pages follow. */
data class SyncPage(@JvmField val items: List<SyncItem>, @JvmField val revision: Long, @JvmField val hasMore: Boolean)
