package unnamed

/** The channels of a filter, in its order; [count] of them. */
data class FilterSource(@JvmField val filter: ChannelFilter, @JvmField val count: Int) : RequestSource {
    override fun number(): Int = count
}
