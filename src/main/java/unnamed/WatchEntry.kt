package unnamed

/** A film with how far it was watched (null when never started). */
data class WatchEntry(@JvmField val media: VodItem, @JvmField val progress: Progress?)
