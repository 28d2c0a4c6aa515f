package unnamed

/**
 * A channel as the lists show it: the channel, its guide id, the programme on air, whether it is a
 * favourite, its raw name, and the quality and country read from that name; as a PlaybackSelection,
 * the channel's stream with its headers (what PlayerSetupCoroutine loads). The other fields are
 * the screens' names for the same values ([caption] and [frequency] the quality tag, [badged] and
 * [streaming] the favourite mark, [source] the channel).
 */
data class ChannelDetail(
    @JvmField val info: Channel,
    @JvmField val epgId: String?,
    @JvmField val programme: Program?,
    @JvmField val isFavorite: Boolean,
    @JvmField val rawName: String,
    @JvmField val quality: String?,
    @JvmField val country: String?,
) : PlaybackSelection(StreamInfo(info.id, info.url, info.headers)) {
    @JvmField val channel: Channel = info
    @JvmField val source: Channel = info
    @JvmField val current: Programme? = programme
    @JvmField val currentProgram: Program? = programme
    @JvmField val caption: String? = quality
    @JvmField val frequency: String? = quality
    @JvmField val badged: Boolean = isFavorite
    @JvmField val streaming: Boolean = isFavorite
}
