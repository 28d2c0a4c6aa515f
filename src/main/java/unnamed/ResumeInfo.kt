package unnamed

/** What is kept with a progress entry to show and resume it: title, artwork, stream URL, series id. */
data class ResumeInfo(
    @JvmField val title: String?,
    @JvmField val artwork: String?,
    @JvmField val streamUrl: String?,
    @JvmField val seriesId: String?,
)
