package unnamed

/** A rectangle of float edges (left, top, right, bottom). */
typealias FloatBounds = FocusRequester
