/*
 * Adapts one suspend block to four call shapes chosen by kind, casting input to rr2,
 * CoroutineScope or FlowCollector and returning a holder or Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.LinkedHashMap

class SnapshotCollector(
    private val block: suspend (Any?) -> Any?,
    private val kind: Byte
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val holder = block(input as rr2) as rr2
                holder.b.l.set(true)
                holder
            }
            1 -> {
                // The block gets a new holder built on a copy of the input's a() map.
                val holder = rr2(LinkedHashMap((input as rr2).a()), false)
                block(holder)
                holder
            }
            2 -> {
                block(input as CoroutineScope)
                Unit
            }
            else -> {
                val collector = input as FlowCollector<Any?>
                ki0.y(SnapshotRunner(collector, block, null, 13))
                Unit
            }
        }
    }
}
