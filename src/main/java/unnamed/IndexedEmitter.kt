package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * The collector of one flow of a combined group: each value goes into the group's result channel
 * paired with the flow's index, then the worker yields so the other flows get their turn (kotlinx
 * combine). [epoch] is the round the value belongs to, carried with it.
 */
class IndexedEmitter(private val results: Channel2, private val index: Int, private val epoch: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        results.send(IndexedValue(index, value))
        yield()
    }
}
