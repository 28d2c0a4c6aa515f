package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

// The parts the background task frames (BackgroundTaskSuspendLambda) run on.

/** Hands out the flow a frame follows now; null when there is none. */
fun interface FlowProvider {
    fun currentFlow(): SharedStateFlow?
}

/** Takes each value of a followed flow. */
fun interface StateReceiver {
    fun receive(value: Any?)
}

/** Collects a flow into [receiver] (kind 0, the only kind: each value is handed on). */
class CollectorLambda(private val receiver: StateReceiver?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        receiver?.receive(value)
    }
}

/** A frame callback with nothing to do (kind 7): waiting for the next frame is the point. */
class FrameTickLambda(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}

/** Runs [tick] with the frame time in nanoseconds (kind 1). */
class FrameCallbackLambda(private val tick: (Long) -> Unit, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(frameTimeNanos: Any?): Any? = tick(frameTimeNanos as Long)
}

/** [FrameClock.withFrameNanos], called with the frame. */
fun FrameClock.withFrame(onFrame: Function1<*, *>, continuation: Continuation): Any? =
    suspend { withFrameNanos(onFrame) }.startCoroutineUninterceptedOrReturn(continuation)

/** A text cursor's blink (Compose's CursorAnimationState) is kept in a [JobHolder]. */
typealias BlinkState = JobHolder

/** This density's pixels for [dp] density-independent pixels. */
fun Density.scale(dp: Float): Float = toPx(dp)

/** One mouse-wheel scroll: [delta] pixels along the scroll axis. */
class SourceEvent(@JvmField val delta: Float)

/**
 * Mouse-wheel scrolling (Compose's MouseWheelScrollingLogic): the wheel events arrive on [source]
 * and each is dispatched, with the animation threshold (6 dp) and speed (1 dp) in pixels, to the
 * scrollable [store]; [pending] is the job receiving them, cleared when it ends.
 */
class MouseWheelScroller(@JvmField val source: EventChannel, @JvmField val renderer: Density, @JvmField val store: DeltaConsumer) {
    @JvmField var pending: Job? = null

    /** Scrolls [store] by the event's delta, at once; answers Unit. */
    fun dispatch(store: DeltaConsumer, event: SourceEvent, threshold: Float, speed: Float, continuation: Continuation): Any? {
        store.consume(event.delta)
        return Unit
    }
}

/**
 * Runs [action] on each element received from [channel] in [scope], until [counter] (elements
 * still wanted, positive at the start) falls to zero.
 */
class CountedActionLoop(
    @JvmField val scope: CoroutineScope,
    @JvmField val channel: EventChannel,
    @JvmField val action: ComposeLambda2,
    @JvmField val counter: AtomicInteger,
)
