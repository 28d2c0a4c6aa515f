package unnamed

/** The home row that puts a film forward. */
data class WatchRow(@JvmField val entry: WatchEntry)
