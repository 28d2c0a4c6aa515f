package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The library's source sync launched again after an account reset (kind 7; the job is kept in
 * [MainViewModel.liveSource]): the previous account's library is wiped first (the first commit's
 * EpgQuery 2: channels, guide, favourites, history, progress, reminders, profile copies, films and
 * series; the parental PIN goes with it, so the parental switch shows the lock again), then the
 * remaining sources load or refresh their guide ([MainViewModel.syncSources]). The second argument
 * is the compiled lambda's and is not used.
 */
class SourceLoaderTask(
    @JvmField val kind: Byte,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
    private val viewModel: MainViewModel,
) : ComposeFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend {
            // Under the lock a source's read holds, so a films and series read still running stores nothing after the wipe.
            viewModel.loadMutex.withLock { withContext(Dispatchers.IO) { EpgQuery(viewModel.repository, null, 2).invokeSuspend(Unit) } }
            viewModel.lockParental()
            viewModel.syncSources()
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
