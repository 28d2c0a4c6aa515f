package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Showing again a group the country choice hid (GroupToggleAction, RegionSelectionTask): records
 * "key|name" as a region exception (newline-separated, as SourceMigration mode 0 does), applies the
 * stored settings again and has the lists reload.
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
            withContext(Dispatchers.IO) {
                val dao = viewModel.repository.dao
                val stored = dao.getMeta("region_exceptions")?.split('\n')?.filter { it.isNotEmpty() } ?: emptyList()
                dao.putMeta("region_exceptions", (stored + "$key|$name").distinct().joinToString("\n"))
                viewModel.repository.refresh()
            }
            viewModel.publishFavourites()
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
