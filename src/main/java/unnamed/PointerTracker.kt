package unnamed

/**
 * The pointer a tracking gesture loop follows (ChildViewObserver kind 0): its id, -1 when no
 * pointer is down, and its last position (x and y float bits packed, x high).
 */
class PointerTracker {
    @JvmField var pointerId: Long = -1L
    @JvmField var position: Long = 0L
}
