package unnamed

import kotlin.coroutines.Continuation

/**
 * A premium account action launched through [PremiumViewModel.launch] (DispatchRunnable2 kind 14
 * starts kind 2): kind 2 reloads the store status ([PremiumViewModel.load]), as "Restore purchases"
 * does; premium itself only ever comes from the server's status.
 */
class PremiumTask(
    private val model: PremiumViewModel,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.load()
    }
}
