package unnamed

/** The channels, films or series whose name matches the text typed. */
data class SearchFilter(@JvmField val query: String) : ChannelFilter, FilterSpec
