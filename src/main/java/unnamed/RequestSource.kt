package unnamed

/** Where the player's channel queue comes from: a channel filter, or a list of channel ids. */
sealed interface RequestSource
