package unnamed

/** A TV surface's glow per interaction state (normal, focused, pressed). */
typealias SizeSpecSet = ClickableSurfaceGlow
