package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The blocking step of the cloud sync's source replacement ([ActionHandler] kind 1): before the
 * source is saved again under the remote id, the channels, guide and account data stored under
 * its old id are deleted (they are keyed by source id and come back with the next sync of the
 * new id). The last argument is the compiled lambda's and is not used.
 */
class RenameJob(
    private val store: MainViewModel,
    private val oldId: String,
    private val source: SourceEntry,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (oldId != source.id) store.repository.deleteSourceData(oldId)
    }
}
