package unnamed

/**
 * A series of a source: id, source id, the provider's id for it, name, group title, cover, plot,
 * rating and year.
 */
data class SeriesEntry(
    @JvmField val id: String,
    @JvmField val sourceId: String,
    @JvmField val remoteId: String,
    @JvmField val name: String,
    @JvmField val group: String?,
    @JvmField val cover: String?,
    @JvmField val plot: String?,
    @JvmField val rating: Double?,
    @JvmField val year: Int?,
)
