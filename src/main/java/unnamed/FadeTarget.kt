package unnamed

/** The scroll scope a fling behaviour is invoked on ([FadeScope]). */
typealias FadeTarget = FadeScope
