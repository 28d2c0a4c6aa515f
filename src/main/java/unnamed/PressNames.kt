package unnamed

// The build's short names for the press interactions (Compose's PressInteraction and
// MutableInteractionSource), as the page jobs (PageLoadJob) name them.

typealias me3 = PressStart
typealias dr2 = PressTracker
typealias yr1 = UiInteraction
typealias ne3 = PressEnd
typealias le3 = PressCanceled

/** [PressTracker.emit] under the build's name. */
suspend fun PressTracker.a(interaction: UiInteraction) = emit(interaction)
