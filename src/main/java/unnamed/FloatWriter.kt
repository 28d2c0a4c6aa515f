package unnamed

/**
 * The scope a swipeable's drag runs in (Compose's AnchoredDragScope): [dragTo] moves the content
 * to an offset (px), with the velocity it was moving at.
 */
interface FloatWriter {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}
