package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The emit of a collector as a suspend function value (kind 13: downstream's emit). */
class bu2(kind: Int, state: Any?, private val downstream: FlowCollector<Any?>) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = downstream.emit(value)
}
