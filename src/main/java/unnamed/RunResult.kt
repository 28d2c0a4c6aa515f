package unnamed

/** How an animation ended (Compose's AnimationResult): its last state and why. The last argument is the compiled defaults mask and is not used. */
class RunResult(@JvmField val state: ProgressSession, @JvmField val endReason: EndReason, @Suppress("UNUSED_PARAMETER") defaults: Int)
