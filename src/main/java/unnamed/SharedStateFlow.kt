package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/** kotlinx's SharedFlow (a StateFlow is one), as the compiled frames name it. */
typealias SharedStateFlow = SharedFlow<Any?>

/**
 * The flow's suspend collect, called by a frame with its own continuation. A shared flow never
 * completes, so this only answers COROUTINE_SUSPENDED or throws.
 */
fun SharedStateFlow.collect(collector: FlowCollector<Any?>, continuation: Continuation): Any? {
    val block: suspend () -> Any? = { collect(collector) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}
