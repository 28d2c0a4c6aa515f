package unnamed

/** The favourites: favourite channels in a channel list, favourite titles in a film or series list. */
object FavoritesFilter : ChannelFilter, FilterSpec
