package unnamed

/**
 * The running state of an animation (Compose's AnimationState): its value (a state, so readers
 * recompose), its velocity [vector], the time of its last frame and when it finished (ns;
 * Long.MIN_VALUE for not yet), and whether it runs.
 */
class ProgressSession(
    @JvmField val converter: ProgressOwner.Converter,
    value: Any?,
    @JvmField var vector: VectorValue,
    @JvmField var lastFrameTime: Long,
    @JvmField var finishedTime: Long,
    @JvmField var isRunning: Boolean,
) {
    @JvmField val valueState = MutableState(value)

    /** The velocity as a value of the animated type (Compose's AnimationState.velocity). */
    fun current(): Any? = converter.fromVector(vector)
}
