package unnamed

/** Every film or series, in playlist order. */
object AllTitles : FilterSpec
