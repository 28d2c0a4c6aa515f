package unnamed

import android.view.MotionEvent
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The pointer events of one node for the gesture loops running on it: each touch or mouse event
 * the node receives (onPointerEvent, positions local to the node) becomes a PointerEventData that
 * dispatch hands to the loops waiting in the Initial pass, then Main, then Final. A loop resumed
 * in one pass that awaits a later pass at once sees the same event there.
 */
class PointerEventScope(override val viewConfiguration: AwaitPointerEventScope.Timeouts) : PointerScope, PointerInputNode {
    private val waiting = Array(PointerEventPass.values().size) { ArrayList<CancellableContinuation<PointerEventData>>() }
    private val down = HashMap<Long, Boolean>()

    /** The node's size in pixels at the last event (Compose's AwaitPointerEventScope.size). */
    @Volatile var width = 0
    @Volatile var height = 0

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEventData =
        suspendCancellableCoroutine { continuation ->
            val list = waiting[pass.ordinal]
            synchronized(this) { list.add(continuation) }
            continuation.invokeOnCancellation { synchronized(this) { list.remove(continuation) } }
        }

    override suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T =
        try {
            kotlinx.coroutines.withTimeout(timeMillis) { block(this@PointerEventScope) }
        } catch (e: TimeoutCancellationException) {
            throw PointerEventTimeoutCancellationException(timeMillis)
        }

    /**
     * The loop that has waited longest for an event, earliest pass first (Compose's
     * pointerAwaiter, which a pointer timeout cancels); null when no loop waits.
     */
    val timer: CancellableContinuation<PointerEventData>?
        get() = synchronized(this) { waiting.firstNotNullOfOrNull { it.firstOrNull() } }

    /** Whether a pointer is down after the last event the node received. */
    val anyPressed: Boolean get() = down.isNotEmpty()

    /** Hands event to the loops waiting on each pass in turn. */
    fun dispatch(event: PointerEventData) {
        for (pass in PointerEventPass.values()) {
            val list = waiting[pass.ordinal]
            val now = synchronized(this) { ArrayList(list).also { list.clear() } }
            for (continuation in now) {
                continuation.resume(event)
            }
        }
    }

    override fun onPointerEvent(event: MotionEvent, x: Float, y: Float, width: Int, height: Int): Boolean {
        onPointerEvent(event, x, y, width, height, null)
        return true
    }

    /**
     * Hands the loops here the event made of [event], or [shared] when another node hit by it made it first (Compose hands
     * the nodes one event, so a change one consumes is consumed for the others); answers the event handed.
     */
    fun onPointerEvent(event: MotionEvent, x: Float, y: Float, width: Int, height: Int, shared: PointerEventData?): PointerEventData {
        this.width = width
        this.height = height
        val action = event.actionMasked
        val type = when (action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> 1
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> 2
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_HOVER_MOVE -> 3
            MotionEvent.ACTION_HOVER_ENTER -> 4
            MotionEvent.ACTION_HOVER_EXIT -> 5
            MotionEvent.ACTION_SCROLL -> 6
            else -> 0
        }
        // Positions are made local by the shift of the event's first pointer.
        val dx = x - event.getX(0)
        val dy = y - event.getY(0)
        val changes = ArrayList<PointerChange>(event.pointerCount)
        for (i in 0 until event.pointerCount) {
            val id = event.getPointerId(i).toLong()
            val lifted = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ||
                (action == MotionEvent.ACTION_POINTER_UP && i == event.actionIndex)
            val pressed = !lifted && type in 1..3 && action != MotionEvent.ACTION_HOVER_MOVE
            val kind = when (event.getToolType(i)) {
                MotionEvent.TOOL_TYPE_FINGER -> 1
                MotionEvent.TOOL_TYPE_MOUSE -> 2
                MotionEvent.TOOL_TYPE_STYLUS -> 3
                MotionEvent.TOOL_TYPE_ERASER -> 4
                else -> 0
            }
            val px = event.getX(i) + dx
            val py = event.getY(i) + dy
            val position = (px.toRawBits().toLong() shl 32) or (py.toRawBits().toLong() and 0xFFFFFFFFL)
            changes.add(PointerChange(id, kind, position, pressed, down[id] == true))
            if (pressed) down[id] = true else down.remove(id)
        }
        val handed = shared ?: PointerEventData(changes, type)
        dispatch(handed)
        return handed
    }
}

/** Cancels a waiting loop with a failed result's exception, which the loop then throws. */
fun CancellableContinuation<*>.cancel(failure: FailureResult): Boolean = cancel(failure.exception)
