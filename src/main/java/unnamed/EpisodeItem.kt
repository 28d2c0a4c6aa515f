package unnamed

/** The item the player screen plays, as LocalLookup names it. */
typealias EpisodeItem = PlaybackRequest
