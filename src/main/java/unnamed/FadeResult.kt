package unnamed

/**
 * How a step of a snap fling ended (Compose's snap AnimationResult): the offset it still had to
 * go and the animation's last [state] (its velocity is what the fling hands on).
 */
class FadeResult(@JvmField val remaining: Float, @JvmField val state: ProgressSession)
