package unnamed

/** A time window in epoch ms, start inclusive, end exclusive: which guide programmes are kept. */
data class TimeBounds(@JvmField val start: Long, @JvmField val end: Long)
