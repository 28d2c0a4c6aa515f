package unnamed

/** The component has lost the focus it gained with [focus] (Compose's FocusInteraction.Unfocus). */
class FocusLost(@JvmField val focus: FocusGained) : UiInteraction
