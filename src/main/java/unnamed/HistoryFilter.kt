package unnamed

/** The channels watched, most recent first. */
object HistoryFilter : ChannelFilter
