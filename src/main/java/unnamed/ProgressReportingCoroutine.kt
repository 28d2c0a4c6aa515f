/*
 * Runs one progress animation on an owner. It converts the input to a vector, publishes the target
 * and running flag, snapshots the owner's state into a ProgressSession, drives that session, and
 * reports how it ended. owner.finish runs on both normal completion and cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

class ProgressReportingCoroutine(
    private val owner: ProgressOwner,
    private val input: Any?,
    private val dispatcher: ProgressDispatcher,
    private val timeoutMillis: Long,
) {

    suspend fun run(): RunResult {
        try {
            owner.state.vector = owner.typeInfo.toVector(input) as VectorValue
            owner.targetState.value = dispatcher.targetValue
            owner.runningState.value = true

            val current = owner.state
            val session = ProgressSession(
                current.converter,
                current.valueState.value,
                Vectors.copyOf(current.vector),
                current.lastFrameTime,
                Long.MIN_VALUE,
                current.isRunning
            )
            val stopSignal = StopSignal()
            MotionUtils.drive(session, dispatcher, timeoutMillis, ProgressCallback(owner, session, stopSignal, 3))

            // BoundReached is reported only when the callback set stopSignal during drive;
            // otherwise the end reason is Finished.
            val endReason = if (stopSignal.reached) EndReason.BoundReached else EndReason.Finished
            owner.finish()
            return RunResult(session, endReason, 6)
        } catch (ex: CancellationException) {
            owner.finish()
            throw ex
        }
    }
}
