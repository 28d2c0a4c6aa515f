package unnamed

/** A film or series search: {@link SearchFilter} under the view model's name. */
typealias TitleSearch = SearchFilter
