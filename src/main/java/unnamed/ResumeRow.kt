package unnamed

/** The home row that offers to resume the last thing watched. */
data class ResumeRow(@JvmField val item: HomeItem)
