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

    companion object {
        /**
         * Kotlin's copy with defaults as the film and series loader calls it: each set bit of
         * [mask] keeps [state]'s value for that parameter (bit 1 channel count, bit 2 categories,
         * bits 5 to 8 film count, series count, film and series groups, bit 9 notice); the
         * summary (bit 0), stats (bit 3) and sync flag (bit 4) are always kept.
         */
        @JvmStatic
        fun copy(
            state: UiStateLoaded, channelCount: Int, categories: List<*>?, movieCount: Int, seriesCount: Int,
            movieCategories: List<*>?, seriesCategories: List<*>?, notice: String?, mask: Int,
        ): UiStateLoaded {
            @Suppress("UNCHECKED_CAST")
            return state.copy(
                channelCount = if (mask and 2 != 0) state.channelCount else channelCount,
                categories = if (mask and 4 != 0) state.categories else categories as List<String>,
                movieCount = if (mask and 32 != 0) state.movieCount else movieCount,
                seriesCount = if (mask and 64 != 0) state.seriesCount else seriesCount,
                movieCategories = if (mask and 128 != 0) state.movieCategories else movieCategories as List<String>,
                seriesCategories = if (mask and 256 != 0) state.seriesCategories else seriesCategories as List<String>,
                notice = if (mask and 512 != 0) state.notice else notice,
            )
        }
    }
}
