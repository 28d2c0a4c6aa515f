package unnamed

/** Every live channel, in playlist order. */
object AllChannels : ChannelFilter
