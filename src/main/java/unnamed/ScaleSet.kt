package unnamed

/** A TV surface's scale per interaction state. */
typealias ScaleSet = ClickableSurfaceScale
