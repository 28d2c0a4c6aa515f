package unnamed

/** How far a film or episode was watched: elapsed and total time (same unit). */
data class WatchProgress(@JvmField val elapsed: Long, @JvmField val total: Long) {
    /** The watched share from 0 to 1; null when the total is unknown (0 or less). */
    fun fraction(): Float? = if (total <= 0L) null else (elapsed.toFloat() / total).coerceIn(0f, 1f)
}
