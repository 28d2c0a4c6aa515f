package unnamed

/**
 * How a scrollable goes on after the finger leaves it (Compose's FlingBehavior): moves [scope] on
 * from [velocity] (px/s) and returns the velocity left over (a Float) for an outer scrollable.
 */
interface FlingBehavior {
    suspend operator fun invoke(scope: FadeScope, velocity: Float): Any?
}
