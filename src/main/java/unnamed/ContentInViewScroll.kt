package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

// The bring-into-view node's state under the names its animation coroutine (ScopedWriteContinuation) reads.

/** The node's pending bring-into-view requests. */
internal val ScrollFlingAnimator.session: StoreSession get() = velocityTracker

/** Whether the node's scroll animation is running. */
internal var ScrollFlingAnimator.isWriting: Boolean
    get() = animationRunning
    set(value) {
        animationRunning = value
    }

/** The scroll logic the animation scrolls through. */
internal val ScrollFlingAnimator.writeMutex: StoreActor get() = scrollState

/** Whether the node keeps its focused child in view (set when a shrink pushed it out). */
internal var ScrollFlingAnimator.pendingWrite: Boolean
    get() = animationPending
    set(value) {
        animationPending = value
    }

/**
 * Runs [task] holding the scroll logic's lock, so one animated scroll runs at a time; answers
 * COROUTINE_SUSPENDED when it suspends, [continuation] being resumed when it ends.
 */
internal fun StoreActor.runLocked(mode: ExecutionMode, task: StoreWriteTask, continuation: Continuation<Any?>): Any? =
    (suspend { scrollLock.withLock { task.run() } }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * The scroll of a bring-into-view node's animation (Compose's ContentInViewNode.launchAnimation
 * body): the distance still to go ([WriteRequest.result], from ScrollFlingAnimator.computeAnimationDelta
 * with [offset]) is animated to zero along the request's spring, a frame of the coroutine's frame
 * clock at a time. Each frame scrolls by the step (cancelling [job] when the scrollable takes less,
 * at an edge), resumes the requests now in view, stops following the focused child once it is in
 * view, and measures the distance again.
 */
internal class StoreWriteTask(
    private val request: WriteRequest,
    private val node: ScrollFlingAnimator,
    private val spec: StoreKey,
    private val offset: Long,
    private val job: Job,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) {
    suspend fun run() {
        val spring = Animations.Spring(request.spec.limit, request.spec.source, 0.01f)
        val clock = coroutineContext[FrameClock.KEY] ?: MainFrameClock
        var lastFrame = -1L
        var velocity = 0f
        request.result = node.computeAnimationDelta(spec, offset)
        while (abs(request.result) >= 0.01f) {
            clock.withFrameNanos { frameNanos: Long ->
                if (lastFrame < 0) lastFrame = frameNanos
                val play = frameNanos - lastFrame
                lastFrame = frameNanos
                val from = request.result
                val to = spring.valueAt(play, from, 0f, velocity)
                velocity = spring.velocityAt(play, from, 0f, velocity)
                request.result = to
                scrollBy(from - to)
                afterFrame()
            }
        }
    }

    private fun scrollBy(delta: Float) {
        val direction = if (node.reverseDirection) 1f else -1f
        val logic = node.scrollState
        val wanted = logic.reverseIfNeeded(logic.toOffset(direction * delta))
        val consumed = logic.toFloat(logic.reverseIfNeeded(logic.dispatchScroll(logic.scope, wanted, 1))) * direction
        if (abs(consumed) < abs(delta)) {
            job.cancel(CancellationException("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"))
        }
    }

    private fun afterFrame() {
        val queue = node.velocityTracker.requests as Scope2
        while (queue.size > 0) {
            val newest = queue.content[queue.size - 1] as BringRequest
            val bounds = newest.currentBounds.get() as FocusRequester?
            if (bounds != null && !ScrollFlingAnimator.isWithinBounds(node, bounds, 0L, 0L, 3)) break
            (queue.removeAt(queue.size - 1) as BringRequest).continuation.resumeWith(Result.success(Unit))
        }
        if (node.animationPending) {
            val focused = node.flingBounds.get() as FocusRequester?
            if (focused != null && ScrollFlingAnimator.isWithinBounds(node, focused, 0L, 0L, 3)) {
                node.animationPending = false
            }
        }
        request.result = node.computeAnimationDelta(spec, offset)
    }
}
