package unnamed

import java.util.concurrent.CancellationException

/**
 * Thrown by a collector that needs no more values (kotlinx's AbortFlowException); [owner] is that
 * collector, so that the code that catches it can tell its own abort from another's.
 */
class CollectionAbortedException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
