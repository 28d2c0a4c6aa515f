package unnamed

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/** A `launch` with LAZY start (kotlinx's LazyStandaloneCoroutine): block runs, dispatched, when the job is started. */
class LazyJob(parentContext: CoroutineCtx, block: ComposeFunction2) : StandaloneJob(parentContext, false) {
    private val continuation = suspending(block).createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.intercepted().resumeWith(Result.success(Unit))
    }
}
