package unnamed

/**
 * One episode of a series: id, season and episode number, title, stream URL, plot, duration in
 * seconds and image. [subtitle] is the plot under the episode row's name.
 */
data class Episode(
    @JvmField val id: String,
    @JvmField val season: Int,
    @JvmField val number: Int,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val plot: String? = null,
    @JvmField val duration: Int? = null,
    @JvmField val image: String? = null,
) {
    @JvmField val subtitle: String? = plot
}
