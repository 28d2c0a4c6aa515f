package unnamed

/** The press [press] has been cancelled, e.g. by a drag (Compose's PressInteraction.Cancel). */
class PressCanceled(@JvmField val press: PressStart) : UiInteraction
