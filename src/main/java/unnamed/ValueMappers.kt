package unnamed

/**
 * The mapper LocalLookup.DEFAULT_CORNERS holds (kind 2): no code reads that constant and its
 * mapping is not known, so it hands each value back unchanged.
 */
fun ValueMapper2(kind: Byte): ValueMapper2 = ValueMapper2 { input -> input }
