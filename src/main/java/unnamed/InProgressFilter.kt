package unnamed

/** Titles started and not finished. */
object InProgressFilter : FilterSpec
