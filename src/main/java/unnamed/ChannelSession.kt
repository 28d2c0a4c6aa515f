package unnamed

import kotlinx.coroutines.Job

/**
 * An event loop's state (PairingSuspendLambda kind 1): the channel its events arrive on (none:
 * nothing to wait for) and the job running now, which the loop cancels one frame after each event.
 */
class ChannelSession(@JvmField val events: EventChannel?) {
    @JvmField var activeTask: Job? = null
}

/** kotlinx's Job, as the event loop cancels it. */
typealias TaskHandleImpl = Job
