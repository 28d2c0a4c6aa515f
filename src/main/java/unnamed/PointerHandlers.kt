package unnamed

/** Pointer handlers screens share: DEFAULT_HANDLER takes the touches and does nothing with them (a scrim that blocks what lies under it). */
object PointerHandlers {
    @JvmField
    val DEFAULT_HANDLER = PointerInputEventHandler { }
}
