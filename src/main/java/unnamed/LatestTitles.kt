package unnamed

/** The latest titles: {@link RecentFilter} under the view model's name. */
typealias LatestTitles = RecentFilter
