package unnamed

/** An animation vector of one float ([FloatVector1]) as the snap fling names it. */
typealias FloatValue = FloatVector1
