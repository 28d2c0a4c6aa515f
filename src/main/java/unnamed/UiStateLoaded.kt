package unnamed

/**
 * The library is loaded: a summary (the source name or a count of sources), channel, film and
 * series counts and categories, the single source's stats, whether a sync runs, and a notice.
 * [filmCount] and [detail] are the screens' names for the film count and the notice.
 */
data class UiStateLoaded(
    @JvmField val summary: String,
    @JvmField val channelCount: Int,
    @JvmField val categories: List<String>,
    @JvmField val stats: Any?,
    @JvmField val isSyncing: Boolean,
    @JvmField val movieCount: Int,
    @JvmField val seriesCount: Int,
    @JvmField val movieCategories: List<String>,
    @JvmField val seriesCategories: List<String>,
    @JvmField val notice: String?,
) : UiState {
    @JvmField val filmCount: Int = movieCount
    @JvmField val detail: String? = notice
}
