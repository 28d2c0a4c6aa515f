package unnamed

/** A featured live channel with its current programme. */
data class FeaturedLive(@JvmField val detail: ChannelDetail) : FeaturedItem
