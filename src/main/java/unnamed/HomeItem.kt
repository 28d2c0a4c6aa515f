package unnamed

/**
 * Something watched lately, for the home screen: its key (media or channel id), title, subtitle,
 * artwork, stream URL and series id when known, how far it was watched, when, and the film entry
 * when it is one.
 */
data class HomeItem(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val artwork: String?,
    @JvmField val url: String?,
    @JvmField val seriesId: String?,
    @JvmField val progress: Progress,
    @JvmField val time: Long,
    @JvmField val watch: WatchEntry?,
)
