package unnamed

/** A featured film or episode to resume where the user stopped. */
data class FeaturedResume(@JvmField val entry: ResumeEntry) : FeaturedItem
