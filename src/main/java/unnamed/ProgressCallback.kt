package unnamed

/**
 * One frame of an Animatable's animation: the frame's value, velocity and time become the
 * owner's; a value past the owner's bounds is held at the bound, which stops the animation and
 * sets [stop]. The last argument is the compiled lambda's and is not used.
 */
class ProgressCallback(
    private val owner: ProgressOwner,
    private val session: ProgressSession,
    private val stop: StopSignal,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : (ProgressSession) -> Unit {
    override fun invoke(frame: ProgressSession) {
        val state = owner.state
        state.valueState.value = frame.valueState.value
        state.vector = Vectors.copyOf(frame.vector)
        state.lastFrameTime = frame.lastFrameTime
        state.isRunning = frame.isRunning
        val value = frame.valueState.value
        val clamped = owner.clamp(value)
        if (clamped != value) {
            state.valueState.value = clamped
            session.valueState.value = clamped
            session.isRunning = false
            stop.reached = true
        }
    }
}
