package unnamed

/**
 * One frame of a swipe animation: drags [state] to the animated value and keeps that value in
 * [latest] (where the drag got to, should the animation be cancelled). The last argument is the
 * compiled lambda's and is not used.
 */
class FloatAnimationStep(
    private val state: FloatWriter,
    private val latest: MutableFloat,
    unused: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        state.dragTo(value, velocity)
        latest.value = value
    }
}
