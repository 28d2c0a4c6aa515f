package unnamed

/** kotlinx's error of a send to a closed channel, as the compiled callers name it. */
typealias SendFailedException = kotlinx.coroutines.channels.ClosedSendChannelException
