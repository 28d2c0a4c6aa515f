package unnamed

/** A TV surface's border per interaction state. */
typealias BorderSet = ClickableSurfaceBorder
