/*
 * Runs action with a holder built by hq3 from the delegate and coroutine context, calls holder.v()
 * whether it succeeds or throws, then cascades into a nested CloseableCollector delegate.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class CloseableCollector(
    private val delegate: FlowCollector<Any?>,
    private val action: suspend FlowCollector<Any?>.() -> Unit
) : FlowCollector<Any?> {
    suspend fun runAndRelease() {
        val holder = hq3(delegate, coroutineContext)
        try {
            holder.action()
        } catch (throwable: Throwable) {
            holder.v()
            throw throwable
        }
        holder.v()
        (delegate as? CloseableCollector)?.runAndRelease()
    }
    override suspend fun emit(value: Any?) = delegate.emit(value)
}
