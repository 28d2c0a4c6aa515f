package unnamed

/** The guide was last loaded at this time (ms). */
data class EpgUpdatedAt(@JvmField val time: Long)
