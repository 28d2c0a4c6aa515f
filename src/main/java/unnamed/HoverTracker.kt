package unnamed

/**
 * Whether a mouse pointer is over one component (Compose's HoverableNode): enter marks it hovered
 * with a new HoverStart, exit ends that; hovered is read by the composition.
 */
class HoverTracker {
    @JvmField val hovered = MutableState(null)

    /** Starts a hover unless one is already in progress. */
    suspend fun enter() {
        if (hovered.value == null) {
            hovered.value = HoverStart()
        }
    }

    /** Ends the hover in progress, if any. */
    fun exit() {
        hovered.value = null
    }
}
