package unnamed

/**
 * The scope a swipeable's drag runs in (Compose's AnchoredDragScope): [dragTo] moves the content
 * to an offset (px), with the velocity it was moving at.
 */
interface FloatWriter {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)

    companion object {
        /** dragTo with no velocity, as a snap moves the offset. */
        @JvmStatic
        fun write(scope: FloatWriter, newOffset: Float) = scope.dragTo(newOffset, 0f)
    }
}
