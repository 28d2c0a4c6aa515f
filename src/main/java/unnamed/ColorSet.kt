package unnamed

/** A TV surface's colours per interaction state, as the TV surface defaults name them. */
typealias ColorSet = ClickableSurfaceColors
