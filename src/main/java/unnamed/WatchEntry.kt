package unnamed

/** A film with how far it was watched (null when never started); [info] is the film under the featured card's name. */
data class WatchEntry(@JvmField val media: VodItem, @JvmField val progress: Progress?) {
    @JvmField val info: VodItem = media
}
