package unnamed

/** What a source's film and series import wrote ([SearchTask]): how many films and how many series. */
data class SearchResult(@JvmField val movieCount: Int, @JvmField val seriesCount: Int)
