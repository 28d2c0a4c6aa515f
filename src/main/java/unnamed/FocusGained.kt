package unnamed

/** The component has gained focus (Compose's FocusInteraction.Focus). */
class FocusGained : UiInteraction
