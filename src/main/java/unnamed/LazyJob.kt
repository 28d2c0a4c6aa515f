package unnamed

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/** A `launch` with LAZY start (kotlinx's LazyStandaloneCoroutine): block runs, dispatched, when the job is started. */
class LazyJob(parentContext: CoroutineCtx, block: ComposeFunction2) : StandaloneJob(parentContext, false) {
    @Suppress("UNCHECKED_CAST")
    private val continuation = (block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.intercepted().resumeWith(Result.success(Unit))
    }
}
