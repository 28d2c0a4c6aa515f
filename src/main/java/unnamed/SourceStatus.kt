package unnamed

/** What is stored for a source: its channel count, last sync time (ms) and its stats. */
data class SourceStatus(@JvmField val count: Int, @JvmField val lastSync: Long?, @JvmField val stats: Any?)
