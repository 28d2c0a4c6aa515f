package unnamed

/** A decay of floats (Compose's DecayAnimationSpec): the platform fling spline of [spec]. */
class DecayAnimationSpec(@JvmField val spec: DecayModel)
