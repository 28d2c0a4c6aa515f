package unnamed

/** Which live channels a list shows: all, one category, favourites, history, or a search. */
interface ChannelFilter
