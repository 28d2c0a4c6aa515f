package unnamed

/**
 * Something the user started watching, as the featured carousel shows it: title, subtitle (an episode's
 * name, may be null), image, how far it was watched, the position to restart from the beginning
 * (null when there is none), and the recent item it stands for (what resuming plays).
 */
data class ResumeEntry(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val image: String?,
    @JvmField val progress: WatchProgress,
    @JvmField val restartPoint: Long?,
    @JvmField val item: HomeItem,
)
