package unnamed

/**
 * Where a snapping layout may come to rest (Compose's SnapLayoutInfoProvider), as offsets in
 * pixels from where it is now.
 */
interface SnapLayoutInfoProvider {
    /**
     * How far the approach (the move before the final snap) goes for a fling at [velocity], a free
     * decay at that velocity covering [decayOffset].
     */
    fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float

    /** The offset of the rest position to snap to, the fling's velocity now being [velocity]. */
    fun calculateSnapOffset(velocity: Float): Float
}
