package unnamed

/** A featured live channel with its current programme. */
data class FeaturedLive(@JvmField val detail: ChannelDetail) : FeaturedItem {
    /** The channel, as the programme selection reads it. */
    @JvmField val channel: ChannelDetail = detail
}
