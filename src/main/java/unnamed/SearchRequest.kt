package unnamed

/** The player's channel queue: where its channels come from and the position playing. */
data class SearchRequest(@JvmField val source: RequestSource, @JvmField val index: Int)
