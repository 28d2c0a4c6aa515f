package unnamed

/** Films by date added, newest first; series by playlist position, last first. */
object RecentFilter : FilterSpec
