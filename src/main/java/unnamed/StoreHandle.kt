package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's flow { block } as the build names it: collecting runs block with the collector as receiver. */
class StoreHandle(private val block: zb1, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        (block as suspend FlowCollector<Any?>.() -> Unit)(collector)
    }
}
