package unnamed

/**
 * A live channel of a source as imported (M3U, Xtream, Stalker) and stored in the channels table.
 * [label], [title], [logoUrl], [category], [groupTitle], [subtitle], [description], [channelNumber]
 * and [attributes] are the screens' and the importer's names for the name, the logo, the group
 * title, the number and the headers.
 */
data class Channel(
    @JvmField val id: String,
    @JvmField val sourceId: String,
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val group: String? = null,
    @JvmField val tvgId: String? = null,
    @JvmField val tvgName: String? = null,
    @JvmField val logo: String? = null,
    @JvmField val language: String? = null,
    @JvmField val country: String? = null,
    @JvmField val number: Int? = null,
    @JvmField val catchup: CatchupInfo? = null,
    @JvmField val headers: Map<String, String> = emptyMap(),
) {
    /**
     * The form the compiled importers call: the values without language and country (both left
     * unset), then the compiled default mask, which adds nothing since every defaulted value
     * arrives as null; null headers are none.
     */
    constructor(
        id: String, sourceId: String, name: String, url: String, group: String?, tvgId: String?,
        tvgName: String?, logo: String?, number: Int?, catchup: CatchupInfo?, headers: Map<String, String>?,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(id, sourceId, name, url, group, tvgId, tvgName, logo, null, null, number, catchup, headers ?: emptyMap())

    @JvmField val label: String = name
    @JvmField val logoUrl: String? = logo
    @JvmField val category: String? = group
    @JvmField val subtitle: String? = group
    @JvmField val description: String? = group
    @JvmField val title: String = name
    @JvmField val groupTitle: String? = group
    @JvmField val channelNumber: Int? = number
    @JvmField val attributes: Map<String, String> = headers
}
