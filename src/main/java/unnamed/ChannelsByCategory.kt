package unnamed

/**
 * What the home screen shows: the top rows (resume, a channel, a film), things watched lately,
 * recent and favourite channels, the evening slot's title and programmes, the latest films and
 * series, and whether it is loaded. The other fields are the home rows' names for the same lists.
 */
data class ChannelsByCategory(
    @JvmField val rows: List<Any>,
    @JvmField val recent: List<HomeItem>,
    @JvmField val recentChannels: List<Any>,
    @JvmField val favourites: List<Any>,
    @JvmField val eveningTitle: String,
    @JvmField val eveningProgrammes: List<Programme>,
    @JvmField val movies: List<Any>,
    @JvmField val series: List<Any>,
    @JvmField val loaded: Boolean,
) {
    @JvmField val inProgress: List<HomeItem> = recent
    @JvmField val recentlyWatched: List<Any> = recentChannels
    @JvmField val favoriteChannels: List<Any> = favourites
    @JvmField val sectionTitle: String = eveningTitle
    @JvmField val sectionItems: List<Programme> = eveningProgrammes
    @JvmField val recentFilms: List<Any> = movies
    @JvmField val recentSeries: List<Any> = series
}
