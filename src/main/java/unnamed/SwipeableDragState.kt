package unnamed

import kotlin.math.abs
import kotlinx.coroutines.sync.withLock

/**
 * A swipeable's state (Compose's AnchoredDraggableState): the anchors it rests on (value to
 * offset in px), the value it rests at, the offset the content is dragged to (NaN until something
 * places it) and the animation a settle runs with. It is its own drag scope: [dragTo] moves the
 * offset. A settle goes to the next anchor in the swipe's direction when the swipe was faster
 * than [velocityThreshold] (px/s) or went past half the way there, else back.
 */
class SwipeableDragState @JvmOverloads constructor(
    spec: Animations.Spec,
    initialValue: Any? = null,
    private val velocityThreshold: Float = 0f,
    private val confirmValueChange: (Any?) -> Boolean = { true },
) : FloatWriter {
    @JvmField val offsetState = FloatState(Float.NaN)

    /** The settle animation in force; [SpecState.current] may be swapped between settles. */
    @JvmField val animationSpec = SpecState(FloatSource(spec))

    /** The anchors; a layout that measures new ones replaces them whole (see LazyMeasureNode). */
    @JvmField val anchorsState = MutableState(ItemKey())

    val anchors: ItemKey get() = anchorsState.value as ItemKey

    @JvmField val currentValueState = MutableState(initialValue)

    /** The value the state rests at. */
    var currentValue: Any?
        get() = currentValueState.value
        set(value) {
            currentValueState.value = value
        }

    /** The value new anchors asked for while a drag held the lock (Compose's dragTarget). */
    var pendingValue: Any? = null

    /** One drag at a time: [animateTo] and an anchor update both take [DragMutex.lock]. */
    @JvmField val velocityStore = DragMutex()

    /** The scope a snap to new anchors moves the offset in: this state itself. */
    @JvmField val anchorPositions: FloatWriter = this

    override fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
        offsetState.setFloat(newOffset)
    }

    /** The offset; it must have been placed. */
    fun currentOffset(): Float {
        val offset = offsetState.floatValue()
        check(!offset.isNaN()) { "The offset was read before being initialized." }
        return offset
    }

    fun confirmChange(target: Any?): Boolean = confirmValueChange(target)

    /** The value a settle from [offset] at [velocity] goes to, [currentValue] being where it rests. */
    fun computeTarget(offset: Float, velocity: Float, currentValue: Any?): Any? {
        val from = anchors.positionOf(currentValue)
        if (from == offset || from.isNaN()) return currentValue
        val forward = from < offset
        val next = closestAnchor(offset, forward) ?: return currentValue
        if (if (forward) velocity >= velocityThreshold else velocity <= -velocityThreshold) return next
        val halfWay = abs(anchors.positionOf(next) - from) / 2f
        return if (abs(offset - from) < halfWay) currentValue else next
    }

    /**
     * Runs [block] (given this state as the drag scope, the anchors and [target]) one drag at a
     * time; the state then rests at the anchor the offset reached, if it reached one.
     */
    suspend fun animateTo(target: Any?, priority: ExecutionMode, block: suspend (FloatWriter, ItemKey, Any?) -> Unit) {
        velocityStore.lock.withLock {
            try {
                block(this, anchors, target)
            } finally {
                val offset = offsetState.floatValue()
                val closest = closestAnchor(offset, null)
                if (closest != null && abs(offset - anchors.positionOf(closest)) <= 0.5f && confirmValueChange(closest)) {
                    currentValueState.value = closest
                }
            }
        }
    }

    /** The anchor nearest [offset]; only those at or above it (upward) or at or below it (else) when given a direction. */
    private fun closestAnchor(offset: Float, upward: Boolean?): Any? {
        var best: Any? = null
        var bestDistance = Float.POSITIVE_INFINITY
        for ((value, position) in anchors.anchors) {
            if (upward == true && position < offset || upward == false && position > offset) continue
            val distance = abs(position - offset)
            if (distance < bestDistance) {
                best = value
                bestDistance = distance
            }
        }
        return best
    }

    class SpecState(@JvmField var current: Any?)

    class DragMutex {
        @JvmField val lock = OwnerLock()
    }
}
