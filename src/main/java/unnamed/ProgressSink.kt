package unnamed

/** Where the player saves how far an item was watched: the item's id, the position and the duration (ms). */
fun interface ProgressSink {
    fun save(id: String, positionMs: Long, durationMs: Long)
}
