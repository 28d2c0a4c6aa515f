package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector a flow body emits to (kotlinx's SafeCollector): it passes values on to [collector]
 * only from the coroutine that collects ([collectContext]'s job) and only until [v] releases it;
 * an emit from another coroutine or after release is refused (flow invariant).
 */
class hq3(private val collector: FlowCollector<Any?>, private val collectContext: CoroutineContext) : FlowCollector<Any?> {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow exception transparency is violated: emit after the collector was released" }
        check(currentCoroutineContext()[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected"
        }
        collector.emit(value)
    }

    /** Releases the collector once the flow body has finished. */
    fun v() {
        released = true
    }
}
