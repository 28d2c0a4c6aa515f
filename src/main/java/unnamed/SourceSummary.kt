package unnamed

/**
 * What an import found in a new source, as the ready screen shows it: the source's name, its channel
 * count and categories, its film and series counts, and the provider account when the source reports
 * one (its expiry date is shown).
 */
data class SourceSummary(
    @JvmField val name: String,
    @JvmField val channelCount: Int,
    @JvmField val categories: List<String>,
    @JvmField val filmCount: Int,
    @JvmField val seriesCount: Int,
    @JvmField val account: AccountInfo?,
)
