package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The library's source sync launched again after an account reset (kind 7; the job is kept in
 * [MainViewModel.liveSource]): stored data of gone sources is dropped and the remaining sources
 * load or refresh their guide ([MainViewModel.syncSources]). The second argument is the compiled
 * lambda's and is not used.
 */
class SourceLoaderTask(
    @JvmField val kind: Byte,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
    private val viewModel: MainViewModel,
) : ComposeFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { viewModel.syncSources() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
