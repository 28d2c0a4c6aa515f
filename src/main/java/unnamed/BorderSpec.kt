package unnamed

/** A TV surface border (stroke and shape); DEFAULT is no border. */
typealias BorderSpec = Border
