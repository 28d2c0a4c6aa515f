package unnamed

/** The live channels whose name matches the text typed. */
data class SearchFilter(@JvmField val query: String) : ChannelFilter
