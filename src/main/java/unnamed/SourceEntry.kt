package unnamed

/**
 * A stored source: id, display name, credentials, whether it is enabled, its order in the list,
 * and whether its last sync failed. [ordinal] is the order under the sync code's name.
 */
data class SourceEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val credentials: Credentials,
    @JvmField val enabled: Boolean,
    @JvmField val order: Int,
    @JvmField val failed: Boolean,
) {
    @JvmField val ordinal: Int = order
    /** The id under the name the source screens' actions give it. */
    @JvmField val sourceId: String = id
}
