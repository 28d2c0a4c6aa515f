package unnamed

/** A mutable float box as the swipe animation names it ([FloatHolder]). */
typealias MutableFloat = FloatHolder
