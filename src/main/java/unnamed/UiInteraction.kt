package unnamed

/** A user's interaction with a component (Compose's Interaction): hover, focus and press starts and ends. */
interface UiInteraction
