package unnamed

/**
 * What a search found for [query]: channels, categories, films and series. [films] and
 * [programmes] are the home rows' names for the films and the categories.
 */
data class SearchResults(
    @JvmField val query: String,
    @JvmField val channels: List<ChannelDetail> = emptyList(),
    @JvmField val categories: List<String> = emptyList(),
    @JvmField val movies: List<Any> = emptyList(),
    @JvmField val series: List<Any> = emptyList(),
) {
    @JvmField val films: List<Any> = movies
    @JvmField val programmes: List<String> = categories

    /** True when nothing at all was found: no channel, category, film or series. */
    fun hasNoResults(): Boolean = channels.isEmpty() && categories.isEmpty() && movies.isEmpty() && series.isEmpty()
}
