package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Collects one flow of a group and closes [onComplete] once every flow in the group has finished. */
internal class TaskRunner(
    private val tasks: Array<FlowTransform>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val onComplete: Channel2
) {
    suspend fun run() {
        try {
            tasks[index].transform(IndexedEmitter(onComplete, index, 0))
        } finally {
            // Runs even when the flow fails or is cancelled; only the last finisher closes the
            // channel, so it closes once.
            if (remaining.decrementAndGet() == 0) onComplete.close(null)
        }
    }
}
