package unnamed

/**
 * What the library holds: the kinds of the enabled sources ("Xtream · M3U"), the latest sync time,
 * the catalogue size, and the channel and title totals.
 */
data class LibrarySummary(
    @JvmField val kinds: String,
    @JvmField val latestSync: Long?,
    @JvmField val total: Int,
    @JvmField val channelTotal: Int,
    @JvmField val titleTotal: Int,
)
