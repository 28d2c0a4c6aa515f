package unnamed

/** The pointer has entered the component (Compose's HoverInteraction.Enter). */
class HoverStart : UiInteraction
