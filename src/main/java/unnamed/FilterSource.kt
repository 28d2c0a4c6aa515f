package unnamed

/** The channels of a filter, in its order. */
data class FilterSource(@JvmField val filter: ChannelFilter) : RequestSource
