package unnamed

/** An item of the home screen's featured carousel: a live channel, something to resume, or a new film. */
interface FeaturedItem
