package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

// Suspend calls in the shape the compiled Kotlin frames make them: with the frame as the last
// argument, answering COROUTINE_SUSPENDED when the frame is resumed later.

/** kotlinx's Job.join, called with the frame. */
fun Job.join(continuation: Continuation): Any? = suspend { join() }.startCoroutineUninterceptedOrReturn(continuation)

/** [MigrationStep.migrate], called with the frame. */
fun MigrationStep.migrate(continuation: Continuation): Any? = suspend { migrate() }.startCoroutineUninterceptedOrReturn(continuation)
