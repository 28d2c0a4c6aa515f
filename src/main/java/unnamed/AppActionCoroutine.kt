package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * The body that a lifecycle-bound runner launches on each start event: block runs in its own child
 * scope while holding lock, so two runs never overlap.
 */
class AppActionCoroutine(
    private val lock: LockHandle,
    private val block: ComposeLambda2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        lock.withLock {
            coroutineScope { (block as suspend CoroutineScope.() -> Any?).invoke(this) }
        }
    }
}
