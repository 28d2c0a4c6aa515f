package unnamed

/** The guide was never loaded. */
object EpgNeverUpdated
