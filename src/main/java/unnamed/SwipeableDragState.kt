package unnamed

/**
 * A swipeable's state (Compose's AnchoredDraggableState) as its settle animation reads it: the
 * offset the content is dragged to (NaN until something places it) and the animation a settle
 * runs with. It is its own drag scope: [dragTo] moves the offset.
 */
class SwipeableDragState(spec: Animations.Spec) : FloatWriter {
    @JvmField val offsetState = FloatState(Float.NaN)

    /** The settle animation in force; [SpecState.current] may be swapped between settles. */
    @JvmField val animationSpec = SpecState(FloatSource(spec))

    override fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
        offsetState.setFloat(newOffset)
    }

    class SpecState(@JvmField var current: Any?)
}
