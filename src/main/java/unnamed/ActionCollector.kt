package unnamed

import kotlinx.coroutines.Job

/** The job of the transform a transformLatest run started last (kotlin's Ref.ObjectRef of it). */
class ActionCollector {
    @JvmField
    var job: Job? = null
}
