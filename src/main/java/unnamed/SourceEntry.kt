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
    /** The id under the name the playlist file picker gives it. */
    @JvmField val query: String = id
    /** The name under the film and series loader's name. */
    @JvmField val title: String = name

    companion object {
        /** [copy$default] under the name the cloud sync's source replacement calls. */
        @JvmStatic
        fun copy(entry: SourceEntry, id: String?, name: String?, credentials: Credentials?, enabled: Boolean, order: Int, failed: Boolean, mask: Int): SourceEntry =
            `copy$default`(entry, id, name, credentials, enabled, order, failed, mask)

        /** Kotlin's copy with defaults, as Java frames call it: each set bit of [mask] keeps [entry]'s value for that parameter (bit 0 id … bit 5 failed). */
        @JvmStatic
        fun `copy$default`(entry: SourceEntry, id: String?, name: String?, credentials: Credentials?, enabled: Boolean, order: Int, failed: Boolean, mask: Int): SourceEntry =
            SourceEntry(
                if (mask and 1 != 0) entry.id else id!!,
                if (mask and 2 != 0) entry.name else name!!,
                if (mask and 4 != 0) entry.credentials else credentials!!,
                if (mask and 8 != 0) entry.enabled else enabled,
                if (mask and 16 != 0) entry.order else order,
                if (mask and 32 != 0) entry.failed else failed,
            )
    }
}
