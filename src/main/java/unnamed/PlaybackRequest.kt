package unnamed

/**
 * What the player is asked to play: a key (channel or media id, "replay:…" for a replay), title,
 * URL, start position in ms, optional series id, subtitle and artwork, the episodes that follow,
 * and the stream URL kept for progress and resume (the URL unless set apart).
 */
data class PlaybackRequest(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val startPosition: Long = 0L,
    @JvmField val seriesId: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val artwork: String? = null,
    @JvmField val episodes: List<Episode> = emptyList(),
    @JvmField val streamUrl: String = url,
) {
    /** The item's key, as the player screen names it. */
    val id: String get() = key
}
