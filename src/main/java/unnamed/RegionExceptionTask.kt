package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Showing again a group the country choice hid (GroupToggleAction, RegionSelectionTask): the first
 * commit's SourceMigration mode 0 records "key|name" as a region exception and applies the stored
 * settings again; then the lists reload, and the change goes up with the sync (signalChange).
 */
class RegionExceptionTask(
    private val viewModel: MainViewModel,
    private val key: String,
    private val name: String,
    completion: Any?,
    @JvmField val kind: Byte,
) : ComposeFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            viewModel.groupSettings.withLock {
                withContext(Dispatchers.IO) {
                    SourceMigration(viewModel.repository.sources, key, name, null, 0).invokeSuspend(Unit)
                }
                viewModel.publishFavourites()
            }
            // Its own change for the sync: the group's switch signals on its own, and may go up before this is stored.
            viewModel.signalChange()
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
