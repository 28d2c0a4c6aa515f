package unnamed

/** The player's channel queue: where its channels come from and the position playing. */
data class SearchRequest(@JvmField val source: RequestSource, @JvmField val index: Int) {
    /** [source] and [index] under the player screen's names (EpgData, LoadSettings). */
    @JvmField val channel: RequestSource = source
    @JvmField val item: RequestSource = source
    @JvmField val programIndex: Int = index
}
