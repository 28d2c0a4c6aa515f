package unnamed

/** The pointer has left the component it entered with [enter] (Compose's HoverInteraction.Exit). */
class HoverEnd(@JvmField val enter: HoverStart) : UiInteraction
