package unnamed

/** The component has been pressed (Compose's PressInteraction.Press). */
class PressStart : UiInteraction
