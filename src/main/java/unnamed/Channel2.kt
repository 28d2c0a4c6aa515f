package unnamed

/** kotlinx's Channel under the name the combine workers use for the channel of their results. */
typealias Channel2 = kotlinx.coroutines.channels.Channel<Any?>
