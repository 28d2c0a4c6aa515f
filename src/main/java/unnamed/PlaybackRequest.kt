package unnamed

/**
 * What the player is asked to play: a key (channel or media id, "replay:…" for a replay), title,
 * stream URL, start position in ms, and optional series id, subtitle and artwork.
 */
data class PlaybackRequest(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val startPosition: Long = 0L,
    @JvmField val seriesId: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val artwork: String? = null,
) {
    @JvmField val streamUrl: String = url
}
