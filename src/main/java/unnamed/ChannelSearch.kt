package unnamed

/** A channel search: {@link SearchFilter} under the view model's name. */
typealias ChannelSearch = SearchFilter
