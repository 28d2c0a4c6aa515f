package unnamed

/**
 * How a channel offers replay: catch-up type (e.g. "xtream", "shift", "append", "default"), days
 * kept, and the URL template or source; [source] is the template under the importer's name.
 */
data class CatchupInfo(
    @JvmField val type: String?,
    @JvmField val days: Int?,
    @JvmField val template: String?,
) {
    @JvmField val source: String? = template
}
