package unnamed

/** The press [press] has been released (Compose's PressInteraction.Release). */
class PressEnd(@JvmField val press: PressStart) : UiInteraction
